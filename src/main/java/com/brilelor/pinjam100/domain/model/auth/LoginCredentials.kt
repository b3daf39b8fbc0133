/*
 * Phone number, password and fcmToken, serializable through kotlinx.serialization.
 */
package com.brilelor.pinjam100.domain.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginCredentials(
    val phoneNumber: String,
    val password: String,
    val fcmToken: String,
)
