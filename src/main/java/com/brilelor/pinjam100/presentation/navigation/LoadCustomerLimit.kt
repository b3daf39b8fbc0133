/*
 * Requests the customer's limit when an id is present; null skips the call, but an empty string
 * still goes through.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.limit.LimitViewModel

internal suspend fun loadCustomerLimit(
    customerId: String?,
    limitViewModel: LimitViewModel
) {
    if (customerId != null)
        limitViewModel.getCustomerLimit(customerId)
}
