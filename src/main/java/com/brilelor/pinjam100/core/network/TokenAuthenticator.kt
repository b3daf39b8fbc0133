/*
 * OkHttp authenticator that, on an HTTP 401, decides whether and how to retry with a bearer token.
 */
package com.brilelor.pinjam100.core.network

import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.brilelor.pinjam100.data.auth.mapper.toDomain
import com.brilelor.pinjam100.data.auth.remote.AuthApi
import com.brilelor.pinjam100.data.auth.remote.RefreshTokenRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/** On 401 retries once with the stored token, refreshing it first when the rejected one is the stored one. */
class TokenAuthenticator @Inject constructor(
    private val localDataSource: AuthSessionLocalDataSource,
    @RefreshApi private val refreshAuthApi: AuthApi,
) : Authenticator {

    /**
     * Synchronized so concurrent 401s refresh only once: a later caller finds that its sent token
     * differs from the newly stored one and simply retries with it.
     */
    override fun authenticate(route: Route?, response: Response): Request? = synchronized(this) {
        // A prior response means this request is already a retry; returning null stops an endless
        // retry loop.
        if (response.priorResponse != null) return null
        // Requests sent without a bearer header are not retried.
        val sent = response.request.header("Authorization")?.removePrefix("Bearer ") ?: return null
        val session = localDataSource.getSession() ?: return null
        if (sent != session.accessToken) return response.request.withToken(session.accessToken)
        val refreshed = runCatching {
            // runBlocking blocks the OkHttp thread until refresh returns; the refresh client has
            // no authenticator, so a 401 from refresh cannot re-enter here.
            runBlocking { refreshAuthApi.refresh(RefreshTokenRequest(session.refreshToken)) }.data
        }.getOrNull() ?: return null.also { localDataSource.clear() }
        val newSession = refreshed.toDomain()
        localDataSource.saveSession(newSession)
        response.request.withToken(newSession.accessToken)
    }

    private fun Request.withToken(token: String) = newBuilder().header("Authorization", "Bearer $token").build()
}
