/*
 * A serializable route whose only argument is one string id.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TransactionInstallmentDetailRoute(val id: String) : AppRoute
