/*
 * Checks TokenAuthenticator inside the app's OkHttp client against StubApiServer. An expired
 * access token must be refreshed exactly once and the request retried, and a refused refresh must
 * clear the stored session. AuthApi is wrapped so refresh calls are counted, and the server clock
 * is moved forward to expire tokens.
 */
package com.brilelor.pinjam100.data

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brilelor.pinjam100.core.network.TokenAuthenticator
import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.brilelor.pinjam100.data.auth.mapper.toDomain
import com.brilelor.pinjam100.data.auth.remote.AuthApi
import com.brilelor.pinjam100.data.auth.remote.RefreshTokenRequest
import com.brilelor.pinjam100.data.auth.remote.RegisterRequest
import com.brilelor.pinjam100.data.auth.remote.VerifyOtpRequest
import com.brilelor.pinjam100.di.NetworkModule
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.stub.StubApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.create

@RunWith(AndroidJUnit4::class)
class TokenRefreshTest {
    /**
     * Started in the initializer so the base URL property is set before the Retrofit fields below
     * are built. Each test instance gets its own server.
     */
    private val server = StubApiServer().start().also { System.setProperty("pinjam100.api", it.baseUrl) }
    private val local = AuthSessionLocalDataSource(ApplicationProvider.getApplicationContext())
    private val authApi: AuthApi = NetworkModule.provideRefreshRetrofit(NetworkModule.provideJson()).create()
    private var refreshes = 0
    /**
     * Delegates every call to authApi and only counts refresh calls.
     */
    private val countingApi = object : AuthApi by authApi {
        override suspend fun refresh(body: RefreshTokenRequest) = authApi.refresh(body.also { refreshes++ })
    }
    private val client = NetworkModule.provideOkHttpClient(local, TokenAuthenticator(local, countingApi))

    @After
    fun tearDown() = server.stop()

    private fun getCustomer(id: String) =
        client.newCall(Request.Builder().url("${server.baseUrl}customers/$id").build()).execute().use { it.code }

    @Test
    fun expiredTokenIsRefreshedOnceAndRetried() {
        val start = System.currentTimeMillis()
        server.clockMillis = start
        // Registers and verifies through the API, then turns the verify response into the session
        // the app would store.
        val session = runBlocking {
            authApi.register(RegisterRequest("3171234567890001", "Budi Santoso", "budi@example.com", "081234567890", "rahasia123"))
            authApi.verifyOtp(VerifyOtpRequest("081234567890", server.outbox.last().code)).data!!.toDomain()
        }
        local.saveSession(session)
        // 16 minutes of server time pass before the request.
        server.clockMillis = start + 16 * 60_000L
        assertEquals(200, getCustomer(session.user!!.id))
        assertEquals(1, refreshes)
        assertNotEquals(session.accessToken, local.getSession()!!.accessToken)
    }

    @Test
    fun failedRefreshClearsSession() {
        // A session with no user, tokens the server rejects and expiresAtMillis 0.
        local.saveSession(AuthSession(null, "usang", "usang", 0))
        assertEquals(401, getCustomer("c-1"))
        assertEquals(1, refreshes)
        assertNull(local.getSession())
    }
}
