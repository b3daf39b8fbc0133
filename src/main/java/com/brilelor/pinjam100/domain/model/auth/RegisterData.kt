/*
 * Groups registration input: national ID, name, contact details and password.
 */
package com.brilelor.pinjam100.domain.model.auth

data class RegisterData(
    val nationalId: String,
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val password: String,
)
