/*
 * Holds the multi-step onboarding form as one CustomerOnboarding value and saves it. Each update
 * function copies the form with one field changed through an atomic update, and region choices
 * also clear the lower region levels. save sends the current form with the customer id to the use
 * case. It reports progress, the saved customer or an error through a separate save state.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.customer.CustomerOnboarding
import com.brilelor.pinjam100.domain.usecase.customer.SaveCustomerOnboardingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each value is built fresh, so at most one of saving, saved and errorMessage is set at a time.
 */
data class OnboardingSaveState(val saving: Boolean = false, val saved: Customer? = null, val errorMessage: String? = null)

@HiltViewModel
class CustomerOnboardingViewModel @Inject constructor(
    private val saveCustomerOnboardingUseCase: SaveCustomerOnboardingUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(CustomerOnboarding())
    val state: StateFlow<CustomerOnboarding> = _state.asStateFlow()
    private val _saveState = MutableStateFlow(OnboardingSaveState())
    val saveState: StateFlow<OnboardingSaveState> = _saveState.asStateFlow()

    /**
     * update applies the change by compare-and-set and retries on conflict, so quick successive
     * edits do not overwrite each other.
     */
    private fun set(change: CustomerOnboarding.() -> CustomerOnboarding) = _state.update(change)

    fun updatePlaceOfBirth(value: String) = set { copy(placeOfBirth = value) }
    fun updateBirthDate(value: String) = set { copy(birthDate = value) }
    fun updateGender(value: String) = set { copy(gender = value) }
    fun updateAddress(value: String) = set { copy(address = value) }
    fun updatePostalCode(value: String) = set { copy(postalCode = value) }
    fun updateEmploymentType(value: String) = set { copy(employmentType = value) }
    fun updateCompanyName(value: String) = set { copy(companyName = value) }
    fun updatePosition(value: String) = set { copy(position = value) }
    /**
     * Keeps digits only, so "Rp 5.000.000" becomes 5000000. Input with no digits, or with more
     * digits than a Long holds, becomes null.
     */
    fun updateMonthlyIncome(value: String) = set { copy(monthlyIncome = value.filter(Char::isDigit).toLongOrNull()) }
    fun updateStartDate(value: String) = set { copy(startDate = value) }
    fun updateCompanyAddress(value: String) = set { copy(companyAddress = value) }
    fun updateCompanyPhone(value: String) = set { copy(companyPhone = value) }
    fun updateNamaBank(value: String) = set { copy(namaBank = value) }
    fun updateNoRekening(value: String) = set { copy(noRekening = value) }
    fun updateAccountHolder(value: String) = set { copy(accountHolder = value) }

    // A region choice clears the levels below it.
    fun updateProvince(name: String) = set { copy(province = name, city = "", district = "", village = "") }
    fun updateCity(name: String) = set { copy(city = name, district = "", village = "") }
    fun updateDistrict(name: String) = set { copy(district = name, village = "") }
    fun updateVillage(name: String) = set { copy(village = name) }

    fun save(customerId: String) {
        viewModelScope.launch {
            _saveState.value = OnboardingSaveState(saving = true)
            // The form is read when the use case is called and is not cleared after success, so a
            // failed save can be retried as it is.
            _saveState.value = when (val result = saveCustomerOnboardingUseCase(customerId, _state.value)) {
                is AppResult.Success -> OnboardingSaveState(saved = result.data)
                is AppResult.Failure -> OnboardingSaveState(errorMessage = result.message)
            }
        }
    }
}
