/*
 * Serializable singleton route shown after a successful disbursement; it carries no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DisbursementSuccessRoute : AppRoute
