/*
 * Stores the session under fixed keys and mirrors it in a StateFlow, so getSession() and the
 * session flow read memory instead of disk. The flow is seeded from preferences once at
 * construction, and only saveSession and clear update it. The FCM token lives in the same file, is
 * read straight from preferences, and survives both clearing calls.
 */
package com.brilelor.pinjam100.data.auth.local

import android.content.Context
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.AuthUser
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in session and the FCM token, kept in SharedPreferences "auth_session". */
@Singleton
class AuthSessionLocalDataSource @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("auth_session", Context.MODE_PRIVATE)
    /**
     * Seeded once here; writes made by another instance of this class, or outside it, are not seen
     * by this flow.
     */
    private val state = MutableStateFlow(read())
    val session: StateFlow<AuthSession?> = state.asStateFlow()

    fun getSession(): AuthSession? = state.value

    fun saveSession(session: AuthSession) {
        val fcm = fcmToken()
        // The first apply is the Kotlin scope function on the editor, and the trailing apply()
        // writes asynchronously. Clearing first removes stale user keys when the new session has
        // no user, and the FCM token is written back.
        prefs.edit().clear().putString(FCM, fcm).apply {
            putString("accessToken", session.accessToken)
            putString("refreshToken", session.refreshToken)
            putLong("expiresAtMillis", session.expiresAtMillis)
            session.user?.let { u ->
                putString("id", u.id); putString("customerNumber", u.customerNumber)
                putString("fullName", u.fullName); putString("phoneNumber", u.phoneNumber)
                putString("email", u.email); putBoolean("profileCompleted", u.profileCompleted)
                putString("verificationStatus", u.verificationStatus)
            }
        }.apply()
        // Memory updates at once, without waiting for the asynchronous write.
        state.value = session
    }

    fun clear() {
        // Removes the session but keeps the FCM token, so a later login can still send it.
        prefs.edit().clear().putString(FCM, fcmToken()).apply()
        state.value = null
    }

    /**
     * Returns an empty string when no token has been stored.
     */
    fun fcmToken(): String = prefs.getString(FCM, null) ?: ""

    fun saveFcmToken(token: String) = prefs.edit().putString(FCM, token).apply()

    private fun read(): AuthSession? {
        // No stored access token means no session, whatever other keys exist.
        val access = prefs.getString("accessToken", null) ?: return null
        // A user is rebuilt only when an id is stored; missing text fields become empty strings
        // and profileCompleted becomes false.
        val user = prefs.getString("id", null)?.let {
            AuthUser(it, text("customerNumber"), text("fullName"), text("phoneNumber"), text("email"),
                prefs.getBoolean("profileCompleted", false), text("verificationStatus"))
        }
        // A missing refresh token becomes an empty string, and a missing expiry becomes 0.
        return AuthSession(user, access, text("refreshToken"), prefs.getLong("expiresAtMillis", 0))
    }

    private fun text(key: String) = prefs.getString(key, null) ?: ""

    private companion object { const val FCM = "fcmToken" }
}
