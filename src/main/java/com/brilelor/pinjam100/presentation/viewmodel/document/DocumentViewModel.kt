/*
 * Uploads one document file for a customer and reports the outcome through DocumentUiState, where
 * uploading, the uploaded Document and an error exclude each other.
 */
package com.brilelor.pinjam100.presentation.viewmodel.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.document.Document
import com.brilelor.pinjam100.domain.repository.DocumentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

data class DocumentUiState(val uploading: Boolean = false, val uploaded: Document? = null, val errorMessage: String? = null)

@HiltViewModel
class DocumentViewModel @Inject constructor(
    private val documentRepository: DocumentRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DocumentUiState())
    val uiState: StateFlow<DocumentUiState> = _uiState.asStateFlow()

    /** [type] is KTP or SELFIE. */
    fun upload(customerId: String, type: String, file: File) {
        viewModelScope.launch {
            // Setting a fresh state first drops the result of any earlier upload, so the screen
            // sees only the current one.
            _uiState.value = DocumentUiState(uploading = true)
            // On failure the state holds just the message, with uploading false and no uploaded
            // document.
            _uiState.value = when (val result = documentRepository.upload(customerId, type, file)) {
                is AppResult.Success -> DocumentUiState(uploaded = result.data)
                is AppResult.Failure -> DocumentUiState(errorMessage = result.message)
            }
        }
    }
}
