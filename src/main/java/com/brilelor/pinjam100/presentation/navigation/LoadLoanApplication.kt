/*
 * Asks the loan application view model for the record whose id is the detail route's
 * applicationId, doing nothing else.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.loanapplication.LoanApplicationViewModel

internal suspend fun loadLoanApplication(
    loanApplicationViewModel: LoanApplicationViewModel,
    route: LoanApplicationDetailRoute
) {
    loanApplicationViewModel.getById(
        route.applicationId
    )
}
