/*
 * Parameterless serializable data object implementing AppRoute, carrying no state between screens.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanReviewRoute : AppRoute
