/*
 * Fetches a customer's detail through the view model only when the id is neither null nor empty;
 * otherwise nothing happens.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerViewModel

internal suspend fun loadCustomerDetail(customerId: String?,
    customerViewModel: CustomerViewModel) {
    if (!customerId.isNullOrEmpty())
        customerViewModel.getDetailById(customerId)
}
