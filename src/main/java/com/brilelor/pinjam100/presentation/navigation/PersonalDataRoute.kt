/*
 * Declares a stateless, serializable route object with no arguments, implementing AppRoute.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PersonalDataRoute: AppRoute
