/*
 * Exposes the onboarding view model as a (String) -> Unit callback that hands each value directly
 * to updatePosition.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class PositionUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updatePosition(value)
}
