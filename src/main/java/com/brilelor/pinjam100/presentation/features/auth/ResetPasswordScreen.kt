/*
 * Sets a new password for the reset token the caller supplies and submits it through
 * AuthViewModel.resetPassword. When state.passwordReset turns true, the screen clears the view
 * model state and calls onPasswordReset.
 */
package com.brilelor.pinjam100.presentation.features.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel

@Composable
fun ResetPasswordScreen(token: String, onPasswordReset: () -> Unit, viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var password by rememberSaveable { mutableStateOf("") }
    // Keyed on the flag, so the effect reruns when passwordReset changes and acts only on true;
    // false does nothing.
    LaunchedEffect(state.passwordReset) {
        if (state.passwordReset) { viewModel.clearState(); onPasswordReset() }
    }
    AuthForm("Buat Password Baru", state, "Simpan Password", onSubmit = { viewModel.resetPassword(token, password) }) {
        AuthField("Password Baru", password, { password = it }, KeyboardType.Password)
    }
}
