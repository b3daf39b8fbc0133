/*
 * Loads a customer's transaction history from the repository into TransactionHistoryUiState. A
 * loading flag is set while the request runs and cleared when the result arrives.
 */
package com.brilelor.pinjam100.presentation.viewmodel.transaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory
import com.brilelor.pinjam100.domain.repository.TransactionHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class TransactionHistoryUiState(
    val isLoading: Boolean = false,
    val transactions: List<TransactionHistory> = emptyList(),
    val errorMessage: String? = null,
)

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(
    private val transactionHistoryRepository: TransactionHistoryRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(TransactionHistoryUiState())
    val uiState: StateFlow<TransactionHistoryUiState> = _uiState.asStateFlow()

    fun load(customerId: String) {
        // Clears the previous error but keeps the current list, so old transactions stay visible
        // during a reload.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            val result = transactionHistoryRepository.getByCustomer(customerId)
            _uiState.update {
                // A failure keeps whatever list was already shown and only adds the message. A
                // success replaces the list entirely.
                when (result) {
                    is AppResult.Success -> it.copy(isLoading = false, transactions = result.data)
                    is AppResult.Failure -> it.copy(isLoading = false, errorMessage = result.message)
                }
            }
        }
    }
}
