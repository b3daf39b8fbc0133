/*
 * Declares a serializable AppRoute whose only argument is a phone number string.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Being a data class, two instances with equal numbers compare equal.
 */
@Serializable
data class OtpRoute(val phoneNumber: String): AppRoute
