/*
 * Serves installment data for the UI from one LoanInstallmentUiState: lists by customer or by loan
 * application, a single selected installment, and the result of paying one. Every call goes
 * through request, which sets loading, clears the error and merges the outcome into the current
 * state, so the list, the selection and the payment result persist across calls.
 */
package com.brilelor.pinjam100.presentation.viewmodel.installment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.domain.repository.LoanInstallmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class LoanInstallmentUiState(
    val isLoading: Boolean = false,
    val installments: List<LoanInstallment> = emptyList(),
    val selected: LoanInstallment? = null,
    val paid: LoanInstallment? = null,
    val errorMessage: String? = null,
)

@HiltViewModel
class LoanInstallmentViewModel @Inject constructor(
    private val repository: LoanInstallmentRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(LoanInstallmentUiState())
    val uiState: StateFlow<LoanInstallmentUiState> = _uiState.asStateFlow()

    fun loadByCustomer(customerId: String) =
        request({ repository.getByCustomerId(customerId) }) { copy(installments = it) }

    fun loadByLoanApplication(loanApplicationId: String) =
        request({ repository.getByLoanApplicationId(loanApplicationId) }) { copy(installments = it) }

    fun getById(id: String) = request({ repository.getById(id) }) { copy(selected = it) }

    /**
     * The returned installment replaces the list entry with the same id; for example, paying id
     * "7" updates only entry "7". If no entry matches, the list stays unchanged while paid is
     * still set.
     */
    fun pay(id: String) = request({ repository.pay(id) }) { paid ->
        copy(paid = paid, installments = installments.map { if (it.id == paid.id) paid else it })
    }

    private fun <T> request(call: suspend () -> AppResult<T>, onSuccess: LoanInstallmentUiState.(T) -> LoanInstallmentUiState) {
        // Failures keep all earlier data and only set errorMessage.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            val result = call()
            _uiState.update {
                when (result) {
                    is AppResult.Success -> it.onSuccess(result.data).copy(isLoading = false)
                    is AppResult.Failure -> it.copy(isLoading = false, errorMessage = result.message)
                }
            }
        }
    }
}
