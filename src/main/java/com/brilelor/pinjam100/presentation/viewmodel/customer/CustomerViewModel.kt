/*
 * Loads a customer's detail and bank account into one CustomerUiState. Both public calls go
 * through a request helper that sets loading, clears the error, awaits the repository, and merges
 * the result into the current state.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.rekening.Rekening
import com.brilelor.pinjam100.domain.repository.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class CustomerUiState(
    val isLoading: Boolean = false,
    val customer: Customer? = null,
    val rekening: Rekening? = null,
    val errorMessage: String? = null,
)

@HiltViewModel
class CustomerViewModel @Inject constructor(
    private val customerRepository: CustomerRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(CustomerUiState())
    val uiState: StateFlow<CustomerUiState> = _uiState.asStateFlow()

    fun getDetailById(customerId: String) =
        request({ customerRepository.getDetailById(customerId) }) { copy(customer = it) }

    fun getRekening(customerId: String) =
        request({ customerRepository.getRekening(customerId) }) { copy(rekening = it) }

    /**
     * Updates merge rather than replace, so customer and rekening survive each other's loads. A
     * failure keeps existing data and sets errorMessage. With two calls in flight, the first to
     * finish sets isLoading to false.
     */
    private fun <T> request(call: suspend () -> AppResult<T>, onSuccess: CustomerUiState.(T) -> CustomerUiState) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            val result = call()
            // onSuccess runs on the latest state inside update, so a result lands on whatever the
            // other request wrote in the meantime.
            _uiState.update {
                when (result) {
                    is AppResult.Success -> it.onSuccess(result.data).copy(isLoading = false)
                    is AppResult.Failure -> it.copy(isLoading = false, errorMessage = result.message)
                }
            }
        }
    }
}
