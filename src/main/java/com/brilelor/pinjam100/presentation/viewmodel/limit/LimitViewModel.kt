/*
 * Loads one customer's credit limit from LimitRepository and exposes the outcome as a single
 * immutable LimitUiState through a read-only StateFlow that the UI collects. Each call replaces
 * the whole state, so loading, limit and error never appear together.
 */
package com.brilelor.pinjam100.presentation.viewmodel.limit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.limit.Limit
import com.brilelor.pinjam100.domain.repository.LimitRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

data class LimitUiState(val isLoading: Boolean = false, val limit: Limit? = null, val errorMessage: String? = null)

@HiltViewModel
class LimitViewModel @Inject constructor(private val limitRepository: LimitRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(LimitUiState())
    val uiState: StateFlow<LimitUiState> = _uiState.asStateFlow()

    /** Each load starts afresh; offline the repository answers with the cached limit. */
    fun getCustomerLimit(customerId: String) {
        // Set synchronously before the coroutine starts, so a limit or error from an earlier load
        // disappears at once.
        _uiState.value = LimitUiState(isLoading = true)
        viewModelScope.launch {
            _uiState.value = when (val result = limitRepository.getCustomerLimit(customerId)) {
                is AppResult.Success -> LimitUiState(limit = result.data)
                is AppResult.Failure -> LimitUiState(errorMessage = result.message)
            }
        }
    }
}
