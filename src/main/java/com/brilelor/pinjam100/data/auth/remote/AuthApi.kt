/*
 * Retrofit endpoints for authentication, with paths relative to the client's base URL. Each reply
 * is decoded as the ApiResponse wrapper; JsonElement marks calls whose payload is ignored and that
 * only check the success flag.
 */
package com.brilelor.pinjam100.data.auth.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("auth/register")
    suspend fun register(@Body body: RegisterRequest): ApiResponse<JsonElement>

    @POST("auth/otp/verify")
    suspend fun verifyOtp(@Body body: VerifyOtpRequest): ApiResponse<LoginResponse>

    @POST("auth/otp/resend")
    suspend fun resendOtp(@Body body: ResendOtpRequest): ApiResponse<JsonElement>

    @POST("auth/login")
    suspend fun login(@Body body: LoginRequest): ApiResponse<LoginResponse>

    /**
     * Also called by TokenAuthenticator through the RefreshApi-qualified instance.
     */
    @POST("auth/refresh")
    suspend fun refresh(@Body body: RefreshTokenRequest): ApiResponse<LoginResponse>

    /**
     * Logout sends the refresh token, using the same body type as refresh.
     */
    @POST("auth/logout")
    suspend fun logout(@Body body: RefreshTokenRequest): ApiResponse<JsonElement>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body body: ForgotPasswordRequest): ApiResponse<JsonElement>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordRequest): ApiResponse<JsonElement>

    @POST("auth/change-password")
    suspend fun changePassword(@Body body: ChangePasswordRequest): ApiResponse<JsonElement>
}
