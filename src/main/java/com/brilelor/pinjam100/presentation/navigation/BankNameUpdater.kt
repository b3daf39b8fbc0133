/*
 * Turns the onboarding view model into a (String) -> Unit callback that forwards each value
 * unchanged to updateNamaBank.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class BankNameUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updateNamaBank(value)
}
