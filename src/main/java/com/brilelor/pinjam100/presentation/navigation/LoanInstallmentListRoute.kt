/*
 * Serializable route object implementing AppRoute, with no parameters to pass along.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanInstallmentListRoute : AppRoute
