/*
 * A serializable route with no arguments, declared as a single object.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TransactionRoute : AppRoute
