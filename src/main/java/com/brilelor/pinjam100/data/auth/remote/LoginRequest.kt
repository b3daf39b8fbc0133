/*
 * Holds the phone number, password and fcmToken that are serialized together for login.
 */
package com.brilelor.pinjam100.data.auth.remote

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val phoneNumber: String,
    val password: String,
    val fcmToken: String
)
