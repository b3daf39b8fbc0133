package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.AuthUser
import com.brilelor.pinjam100.domain.model.auth.ChangePasswordData
import com.brilelor.pinjam100.domain.model.auth.LoginCredentials
import com.brilelor.pinjam100.domain.model.auth.LogoutData
import com.brilelor.pinjam100.domain.model.auth.RegisterData
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    /** The stored session; null when signed out. */
    val session: Flow<AuthSession?>

    /** The FCM token stored by the push service, or "" when there is none. */
    fun fcmToken(): String

    /** Signs in and stores the session. */
    suspend fun login(credentials: LoginCredentials): AppResult<AuthSession>

    /** Creates the account; the server then sends a one-time code to the phone. */
    suspend fun register(data: RegisterData): AppResult<Unit>

    /** Verifies the one-time code; the server answers with a session, which is stored. */
    suspend fun verifyOtp(phoneNumber: String, otp: String): AppResult<AuthSession>
    suspend fun resendOtp(phoneNumber: String): AppResult<Unit>
    suspend fun forgotPassword(email: String): AppResult<Unit>
    suspend fun resetPassword(token: String, newPassword: String): AppResult<Unit>
    suspend fun changePassword(data: ChangePasswordData): AppResult<Unit>

    /** Tells the server, then clears the local session whatever it answered. */
    suspend fun logout(data: LogoutData): AppResult<Unit>

    /** Changes the signed-in user in the stored session (e.g. after onboarding). */
    suspend fun updateUser(transform: (AuthUser) -> AuthUser)
}
