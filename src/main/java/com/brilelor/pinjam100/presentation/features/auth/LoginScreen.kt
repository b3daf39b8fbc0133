/*
 * Login form: the phone number and password, held in rememberSaveable, go to AuthViewModel.login
 * on submit, with an illustration above the fields and a link into the forgot-password flow. State
 * and feedback reach the screen from uiState through AuthForm.
 */
package com.brilelor.pinjam100.presentation.features.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.R
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel

/** On success the stored session moves the app on; nothing to navigate here. */
@Composable
fun LoginScreen(onForgotPassword: () -> Unit, viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var phone by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // No trimming or validation happens here, so empty fields are submitted as empty strings; the
    // phone is passed as the first argument.
    AuthForm("Masuk ke Akun Anda", state, "Masuk", onSubmit = { viewModel.login(phone, password) }) {
        // The content description is null, so accessibility services skip the image.
        Image(painterResource(R.drawable.illustration_login), null, Modifier.fillMaxWidth().height(140.dp))
        AuthField("Nomor HP", phone, { phone = it }, KeyboardType.Phone)
        AuthField("Kata Sandi", password, { password = it }, KeyboardType.Password)
        // Moving to the reset flow is left to the caller through onForgotPassword.
        TextButton(onClick = onForgotPassword) { Text("Lupa password?") }
    }
}
