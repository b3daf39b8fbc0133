/*
 * Serializable singleton route for the auth destination; it carries no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object AuthRoute : AppRoute
