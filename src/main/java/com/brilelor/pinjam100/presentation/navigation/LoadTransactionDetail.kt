/*
 * Suspends while the disbursement view model loads the transaction whose id the route holds.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.disbursement.DisbursementViewModel

internal suspend fun loadTransactionDetail(
    viewModel: DisbursementViewModel,
    route: TransactionDisbursementDetailRoute
) {
    viewModel.getById(route.id)
}
