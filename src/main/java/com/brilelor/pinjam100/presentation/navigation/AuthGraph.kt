/*
 * Serializable, argument-free route object for the auth navigation graph, typed as AppRoute.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object AuthGraph : AppRoute
