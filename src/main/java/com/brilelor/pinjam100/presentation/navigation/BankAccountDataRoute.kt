/*
 * Serializable singleton route for the bank account data destination; it carries no arguments.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object BankAccountDataRoute : AppRoute
