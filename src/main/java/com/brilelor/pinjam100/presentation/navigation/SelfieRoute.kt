/*
 * Serializable selfie destination with no arguments; every reference shares one instance.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SelfieRoute: AppRoute
