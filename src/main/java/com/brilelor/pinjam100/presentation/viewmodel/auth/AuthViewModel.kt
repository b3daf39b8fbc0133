/*
 * Exposes authentication to the UI. The current session and a derived status mirror the
 * repository's session flow. Each user action runs through one request helper that drives a single
 * AuthUiState: it marks loading, awaits the repository's AppResult, then replaces the state with
 * either a success state chosen by the caller or the failure message. One-shot results stay in
 * uiState until clearState is called. Profile completion and logout run without touching uiState.
 */
package com.brilelor.pinjam100.presentation.viewmodel.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.ChangePasswordData
import com.brilelor.pinjam100.domain.model.auth.LoginCredentials
import com.brilelor.pinjam100.domain.model.auth.LogoutData
import com.brilelor.pinjam100.domain.model.auth.RegisterData
import com.brilelor.pinjam100.domain.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One-shot results: registeredPhone opens the OTP screen, passwordReset the login screen. */
data class AuthUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val message: String? = null,
    val registeredPhone: String? = null,
    val passwordReset: Boolean = false,
)

@HiltViewModel
class AuthViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {
    private val _session = MutableStateFlow<AuthSession?>(null)
    /**
     * UNKNOWN holds only until the repository's session flow emits its first value.
     */
    private val _status = MutableStateFlow(AuthStatus.UNKNOWN)
    private val _uiState = MutableStateFlow(AuthUiState())
    val session: StateFlow<AuthSession?> = _session.asStateFlow()
    val status: StateFlow<AuthStatus> = _status.asStateFlow()
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collected for the view model's whole life; a null session means unauthenticated and
            // any other value means authenticated.
            authRepository.session.collect {
                _session.value = it
                _status.value = if (it == null) AuthStatus.UNAUTHENTICATED else AuthStatus.AUTHENTICATED
            }
        }
    }

    /**
     * The token is fetched inside the request, and success leaves a blank state, so a screen
     * learns of a login only through session or status.
     */
    fun login(phone: String, password: String) =
        request { authRepository.login(LoginCredentials(phone, password, authRepository.fcmToken())) }

    /**
     * registeredPhone comes from the submitted data, not from the repository's result.
     */
    fun register(data: RegisterData) =
        request({ AuthUiState(registeredPhone = data.phoneNumber) }) { authRepository.register(data) }

    fun verifyOtp(phone: String, code: String) = request { authRepository.verifyOtp(phone, code) }

    fun resendOtp(phone: String) =
        request({ AuthUiState(message = "Kode OTP telah dikirim ulang") }) { authRepository.resendOtp(phone) }

    fun forgotPassword(email: String) =
        request({ AuthUiState(message = "Link reset password telah dikirim ke email Anda") }) {
            authRepository.forgotPassword(email)
        }

    fun resetPassword(token: String, newPassword: String) =
        request({ AuthUiState(passwordReset = true) }) { authRepository.resetPassword(token, newPassword) }

    fun changePassword(current: String, new: String) =
        request({ AuthUiState(message = "Password berhasil diubah") }) {
            authRepository.changePassword(ChangePasswordData(current, new))
        }

    fun markProfileCompleted() {
        viewModelScope.launch { authRepository.updateUser { it.copy(profileCompleted = true) } }
    }

    fun logout() {
        // Without a session there is no refresh token, so the call returns and nothing is sent;
        // the logout result is not reported.
        val refreshToken = _session.value?.refreshToken ?: return
        viewModelScope.launch { authRepository.logout(LogoutData(refreshToken)) }
    }

    /** Forgets a handled one-shot result. */
    fun clearState() {
        _uiState.value = AuthUiState()
    }

    /**
     * Each step replaces the whole state. Starting drops any earlier message or error, and the
     * result sets just one field: for example, a failed resendOtp with message X yields
     * AuthUiState(errorMessage = X) with isLoading false.
     */
    private fun <T> request(onSuccess: (T) -> AuthUiState = { AuthUiState() }, call: suspend () -> AppResult<T>) {
        _uiState.value = AuthUiState(isLoading = true)
        viewModelScope.launch {
            _uiState.value = when (val result = call()) {
                is AppResult.Success -> onSuccess(result.data)
                is AppResult.Failure -> AuthUiState(errorMessage = result.message)
            }
        }
    }
}
