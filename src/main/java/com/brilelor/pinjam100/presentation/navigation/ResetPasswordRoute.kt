/*
 * Serializable reset-password destination whose token string is encoded along with it.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Equality and hashing come from the token, so equal tokens give equal routes.
 */
@Serializable
data class ResetPasswordRoute(val token: String): AppRoute
