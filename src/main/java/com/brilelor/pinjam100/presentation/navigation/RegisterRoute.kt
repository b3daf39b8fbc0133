/*
 * Serializable register destination with no arguments; a data object has exactly one instance.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object RegisterRoute: AppRoute
