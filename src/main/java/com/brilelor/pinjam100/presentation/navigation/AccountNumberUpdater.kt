/*
 * Wraps the onboarding view model as a (String) -> Unit callback, forwarding every received value
 * as is to updateNoRekening.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class AccountNumberUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updateNoRekening(value)
}
