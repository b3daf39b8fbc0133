/*
 * Pairs the current password with its replacement for a change request.
 */
package com.brilelor.pinjam100.domain.model.auth

data class ChangePasswordData(
    val currentPassword: String,
    val newPassword: String,
)
