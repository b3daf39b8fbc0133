/*
 * Declares a serializable, argument-free data object implementing AppRoute in one line.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable data object LoanGraph : AppRoute
