/*
 * Serializable singleton route with no arguments, so every navigation to it is identical.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object InstallmentScheduleRoute : AppRoute
