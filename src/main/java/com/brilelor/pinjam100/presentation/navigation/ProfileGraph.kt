/*
 * Declares a stateless, serializable AppRoute object with no arguments to carry.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ProfileGraph : AppRoute
