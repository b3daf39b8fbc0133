/*
 * Declares an argument-free serializable route, so no product identifier travels with it.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ProductDetailRoute: AppRoute
