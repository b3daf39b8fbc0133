/*
 * Serializable transaction graph destination; a data object, so it holds no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TransactionGraph: AppRoute
