/*
 * Adapts the onboarding view model into a (String) -> Unit callback that passes each value
 * unchanged to updateAccountHolder.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class AccountHolderUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updateAccountHolder(value)
}
