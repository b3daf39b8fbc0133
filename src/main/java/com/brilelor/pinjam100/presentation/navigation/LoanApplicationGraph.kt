/*
 * Serializable singleton route object implementing AppRoute and carrying no parameters.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanApplicationGraph : AppRoute
