/*
 * Serializable disbursement-detail destination keyed by a String id carried inside it.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDisbursementDetailRoute(val id: String): AppRoute
