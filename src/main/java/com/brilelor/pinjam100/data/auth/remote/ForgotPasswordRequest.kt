/*
 * Carries the email address for a forgot-password call, serialized with kotlinx.serialization.
 */
package com.brilelor.pinjam100.data.auth.remote

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequest(
    val email: String
)
