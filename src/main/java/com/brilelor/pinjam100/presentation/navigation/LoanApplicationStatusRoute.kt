/*
 * Parameterless serializable route object implementing AppRoute, identical wherever it is used.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanApplicationStatusRoute : AppRoute
