/*
 * Implements AuthRepository over AuthApi and the local session store. Each call is wrapped in
 * runApiCatching, so exceptions become Failure values. Calls that return tokens go through
 * requirePayload and store(), which saves the session only on success. Calls that return nothing
 * go through done(), which trusts the wrapper's success flag. Because the session flow comes
 * straight from the local store, anything saved or cleared here reaches observers.
 */
package com.brilelor.pinjam100.data.auth.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.core.network.ApiResponse
import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.brilelor.pinjam100.data.auth.mapper.toDomain
import com.brilelor.pinjam100.data.auth.remote.AuthApi
import com.brilelor.pinjam100.data.auth.remote.ChangePasswordRequest
import com.brilelor.pinjam100.data.auth.remote.ForgotPasswordRequest
import com.brilelor.pinjam100.data.auth.remote.LoginRequest
import com.brilelor.pinjam100.data.auth.remote.LoginResponse
import com.brilelor.pinjam100.data.auth.remote.RefreshTokenRequest
import com.brilelor.pinjam100.data.auth.remote.RegisterRequest
import com.brilelor.pinjam100.data.auth.remote.ResendOtpRequest
import com.brilelor.pinjam100.data.auth.remote.ResetPasswordRequest
import com.brilelor.pinjam100.data.auth.remote.VerifyOtpRequest
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.AuthUser
import com.brilelor.pinjam100.domain.model.auth.ChangePasswordData
import com.brilelor.pinjam100.domain.model.auth.LoginCredentials
import com.brilelor.pinjam100.domain.model.auth.LogoutData
import com.brilelor.pinjam100.domain.model.auth.RegisterData
import com.brilelor.pinjam100.domain.repository.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val api: AuthApi,
    private val local: AuthSessionLocalDataSource,
    private val json: Json,
) : AuthRepository {
    /**
     * Emits whatever the local store holds, including sessions saved by TokenAuthenticator during
     * a refresh.
     */
    override val session: Flow<AuthSession?> = local.session

    override fun fcmToken(): String = local.fcmToken()

    /**
     * Sends the FCM token supplied in the credentials. A reply without data becomes a Failure from
     * requirePayload, and nothing is saved.
     */
    override suspend fun login(credentials: LoginCredentials) = runApiCatching(json) {
        api.login(LoginRequest(credentials.phoneNumber, credentials.password, credentials.fcmToken))
            .requirePayload().store()
    }

    override suspend fun register(data: RegisterData) = runApiCatching(json) {
        // Only the success flag decides the result; any payload is ignored.
        api.register(RegisterRequest(data.nationalId, data.fullName, data.email, data.phoneNumber, data.password)).done()
    }

    override suspend fun verifyOtp(phoneNumber: String, otp: String) = runApiCatching(json) {
        // A successful OTP check returns tokens, which are stored like a login.
        api.verifyOtp(VerifyOtpRequest(phoneNumber, otp)).requirePayload().store()
    }

    override suspend fun resendOtp(phoneNumber: String) = runApiCatching(json) { api.resendOtp(ResendOtpRequest(phoneNumber)).done() }

    override suspend fun forgotPassword(email: String) = runApiCatching(json) { api.forgotPassword(ForgotPasswordRequest(email)).done() }

    override suspend fun resetPassword(token: String, newPassword: String) = runApiCatching(json) {
        api.resetPassword(ResetPasswordRequest(token, newPassword)).done()
    }

    override suspend fun changePassword(data: ChangePasswordData) = runApiCatching(json) {
        api.changePassword(ChangePasswordRequest(data.currentPassword, data.newPassword)).done()
    }

    /**
     * The local session is cleared even when the server call fails, and the server result is still
     * returned.
     */
    override suspend fun logout(data: LogoutData): AppResult<Unit> {
        val result = runApiCatching(json) { api.logout(RefreshTokenRequest(data.refreshToken)).done() }
        local.clear()
        return result
    }

    override suspend fun updateUser(transform: (AuthUser) -> AuthUser) {
        // Does nothing when no session exists or the session has no user.
        val current = local.getSession() ?: return
        current.user?.let { local.saveSession(current.copy(user = transform(it))) }
    }

    /**
     * Saves the mapped session as a side effect and passes failures through untouched.
     */
    private fun AppResult<LoginResponse>.store(): AppResult<AuthSession> = when (this) {
        is AppResult.Success -> AppResult.Success(data.toDomain().also(local::saveSession))
        is AppResult.Failure -> this
    }

    /**
     * Fails with the server message, or a fixed text when none is given, whenever success is
     * false.
     */
    private fun ApiResponse<*>.done(): AppResult<Unit> =
        if (success) AppResult.Success(Unit) else AppResult.Failure(message ?: "Permintaan gagal")
}
