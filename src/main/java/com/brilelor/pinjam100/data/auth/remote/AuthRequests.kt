/*
 * JSON request bodies for the auth endpoints; property names become the JSON keys.
 */
package com.brilelor.pinjam100.data.auth.remote

import kotlinx.serialization.Serializable

/**
 * All fields are required, with no defaults.
 */
@Serializable
data class RegisterRequest(
    val nationalId: String,
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val password: String,
)

@Serializable
data class VerifyOtpRequest(val phoneNumber: String, val otp: String)

@Serializable
data class ResendOtpRequest(val phoneNumber: String)

/** Body of both auth/refresh and auth/logout. */
@Serializable
data class RefreshTokenRequest(val refreshToken: String)

@Serializable
data class ResetPasswordRequest(val token: String, val newPassword: String)

@Serializable
data class ChangePasswordRequest(val currentPassword: String, val newPassword: String)
