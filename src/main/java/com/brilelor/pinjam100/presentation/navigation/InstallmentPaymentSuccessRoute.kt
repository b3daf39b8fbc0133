/*
 * Declares an argument-free serializable route object implementing AppRoute, holding no state.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object InstallmentPaymentSuccessRoute : AppRoute
