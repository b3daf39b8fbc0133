/*
 * Wraps the single refresh token that a logout request carries.
 */
package com.brilelor.pinjam100.domain.model.auth

data class LogoutData(val refreshToken: String)
