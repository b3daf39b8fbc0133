/*
 * Holds the loan application form (amount, tenor, purpose) and the results of creating, listing
 * and fetching applications in one LoanApplicationUiState. The field setters change state
 * synchronously. The three server operations all go through request, which sets the loading flag,
 * clears the old error and then stores either the result or the failure message. A create sends
 * whatever the form holds at the moment it is called.
 */
package com.brilelor.pinjam100.presentation.viewmodel.loanapplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.domain.usecase.loanapplication.CreateLoanApplicationUseCase
import com.brilelor.pinjam100.domain.usecase.loanapplication.GetCustomerLoanApplicationsUseCase
import com.brilelor.pinjam100.domain.usecase.loanapplication.GetLoanApplicationByIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class LoanApplicationUiState(
    val amount: String = "",
    val tenor: Int = 3,
    val purpose: String = "",
    val applications: List<LoanApplication> = emptyList(),
    val current: LoanApplication? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)

@HiltViewModel
class LoanApplicationViewModel @Inject constructor(
    private val createLoanApplicationUseCase: CreateLoanApplicationUseCase,
    private val getCustomerLoanApplicationsUseCase: GetCustomerLoanApplicationsUseCase,
    private val getLoanApplicationByIdUseCase: GetLoanApplicationByIdUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(LoanApplicationUiState())
    val uiState: StateFlow<LoanApplicationUiState> = _uiState.asStateFlow()

    /**
     * Keeps digits only, so typing "1.500.000" stores "1500000".
     */
    fun updateAmount(value: String) = _uiState.update { it.copy(amount = value.filter(Char::isDigit)) }
    fun updateTenor(value: Int) = _uiState.update { it.copy(tenor = value) }
    fun updatePurpose(value: String) = _uiState.update { it.copy(purpose = value) }

    fun create(customerId: String, onCreated: (LoanApplication) -> Unit) {
        val s = _uiState.value
        // An empty amount is sent as 0, and the purpose is sent without surrounding whitespace.
        request({ createLoanApplicationUseCase(customerId, s.amount.toLongOrNull() ?: 0L, s.tenor, s.purpose.trim()) }) {
            // The new application is stored as current before the caller's callback runs, so a
            // screen the callback opens already finds it in state.
            _uiState.update { st -> st.copy(current = it) }
            onCreated(it)
        }
    }

    fun loadApplications(customerId: String) =
        request({ getCustomerLoanApplicationsUseCase(customerId) }) { list -> _uiState.update { it.copy(applications = list) } }

    fun getById(id: String) =
        request({ getLoanApplicationByIdUseCase(id) }) { app -> _uiState.update { it.copy(current = app) } }

    /**
     * On failure, earlier applications and current stay in state and only the loading flag and
     * message change. onSuccess runs after loading is cleared.
     */
    private fun <T> request(call: suspend () -> AppResult<T>, onSuccess: (T) -> Unit) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = call()) {
                is AppResult.Success -> {
                    _uiState.update { it.copy(isLoading = false) }
                    onSuccess(result.data)
                }
                is AppResult.Failure -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }
}
