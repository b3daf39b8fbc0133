/*
 * Adapts the onboarding view model into a (String) -> Unit callback that passes each value
 * unparsed to updateMonthlyIncome.
 */
package com.brilelor.pinjam100.presentation.navigation

import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

internal class MonthlyIncomeUpdater(private val viewModel: CustomerOnboardingViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.updateMonthlyIncome(value)
}
