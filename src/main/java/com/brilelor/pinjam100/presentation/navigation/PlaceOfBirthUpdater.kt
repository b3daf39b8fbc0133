/*
 * Wraps the onboarding view model as a (String) -> Unit callback forwarding every value unchanged
 * to updatePlaceOfBirth.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class PlaceOfBirthUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updatePlaceOfBirth(value)
}
