/*
 * Tracks one disbursement for the UI: disburse and getById both go through load, which fills the
 * same disbursement field.
 */
package com.brilelor.pinjam100.presentation.viewmodel.disbursement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement
import com.brilelor.pinjam100.domain.repository.DisbursementRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

data class DisbursementUiState(
    val isLoading: Boolean = false,
    val disbursement: Disbursement? = null,
    val errorMessage: String? = null,
)

@HiltViewModel
class DisbursementViewModel @Inject constructor(
    private val repository: DisbursementRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DisbursementUiState())
    val uiState: StateFlow<DisbursementUiState> = _uiState.asStateFlow()

    /**
     * Whether the loan is disbursed or only fetched, the returned Disbursement replaces the one
     * shown.
     */
    fun disburse(loanApplicationId: String) = load { repository.disburse(loanApplicationId) }

    fun getById(id: String) = load { repository.getById(id) }

    private fun load(call: suspend () -> AppResult<Disbursement>) {
        // The previous disbursement stays visible while loading.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            // Success builds a fresh state, which clears any error. Failure copies the state as it
            // is at completion, keeping the old disbursement beside the message.
            _uiState.value = when (val result = call()) {
                is AppResult.Success -> DisbursementUiState(disbursement = result.data)
                is AppResult.Failure -> _uiState.value.copy(isLoading = false, errorMessage = result.message)
            }
        }
    }
}
