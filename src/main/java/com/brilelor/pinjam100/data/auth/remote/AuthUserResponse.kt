/*
 * User part of auth responses; every field is required when decoding.
 */
package com.brilelor.pinjam100.data.auth.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthUserResponse(
    val id: String,
    val customerNumber: String,
    val fullName: String,
    val phoneNumber: String,
    val email: String,
    val profileCompleted: Boolean,
    val verificationStatus: String,
)
