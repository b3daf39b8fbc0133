/*
 * Declares a parameterless serializable data object that serves as an AppRoute value.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanApplicationListRoute : AppRoute
