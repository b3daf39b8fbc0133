/*
 * Decodes a login reply into token, refreshToken, nested user and expiresAtMillis; none has a
 * default, so any missing key fails decoding.
 */
package com.brilelor.pinjam100.data.auth.remote

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String,
    val refreshToken: String,
    val user: AuthUserResponse,
    val expiresAtMillis: Long
)
