/*
 * Serializable reset-password graph destination; as a data object it carries no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ResetPasswordGraph: AppRoute
