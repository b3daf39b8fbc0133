/*
 * Serializable singleton AppRoute with no fields, so it carries no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoanApprovalRoute : AppRoute
