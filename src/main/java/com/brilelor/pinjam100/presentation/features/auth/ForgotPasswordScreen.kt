/*
 * Asks for an email and submits it to AuthViewModel.forgotPassword; the typed email survives
 * recreation through rememberSaveable, and the outcome appears as the form's error or message.
 */
package com.brilelor.pinjam100.presentation.features.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel

@Composable
fun ForgotPasswordScreen(viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var email by rememberSaveable { mutableStateOf("") }
    // Nothing here navigates on success; the screen stays and shows the state.
    AuthForm("Lupa Password", state, "Kirim Link Reset", onSubmit = { viewModel.forgotPassword(email) }) {
        AuthField("Email", email, { email = it }, KeyboardType.Email)
    }
}
