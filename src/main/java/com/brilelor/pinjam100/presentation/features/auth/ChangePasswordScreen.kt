/*
 * Screen for changing the password: two masked fields kept in rememberSaveable, so they survive
 * recreation, and a submit that passes both to AuthViewModel.changePassword. Feedback and the
 * loading state come from the view model's uiState through AuthForm.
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

/** Called with no arguments by ComposableSingletons.AppNavigationKt.changePasswordContent. */
@Composable
fun ChangePasswordScreen(viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var current by rememberSaveable { mutableStateOf("") }
    var new by rememberSaveable { mutableStateOf("") }
    // Nothing navigates on success; the outcome shows only as the state's message or error.
    AuthForm("Ganti Password", state, "Ubah Password", onSubmit = { viewModel.changePassword(current, new) }) {
        AuthField("Password Lama", current, { current = it }, KeyboardType.Password)
        AuthField("Password Baru", new, { new = it }, KeyboardType.Password)
    }
}
