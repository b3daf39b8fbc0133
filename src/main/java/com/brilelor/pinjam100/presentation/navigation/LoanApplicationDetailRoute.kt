/*
 * Serializable route whose single applicationId string is serialized along with it, letting the
 * destination read it back.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LoanApplicationDetailRoute(val applicationId: String) : AppRoute
