/*
 * OTP entry for the phone number the caller passes in: the typed code goes to
 * AuthViewModel.verifyOtp, and a text button asks resendOtp for a new code.
 */
package com.brilelor.pinjam100.presentation.features.auth

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel

/** A verified code stores the session, which moves the app on by itself. */
@Composable
fun OtpScreen(phone: String, viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The code survives recreation; the phone comes from the caller and cannot be edited here.
    var code by rememberSaveable { mutableStateOf("") }
    AuthForm("Verifikasi Nomor HP", state, "Verifikasi", onSubmit = { viewModel.verifyOtp(phone, code) }) {
        Text("Masukkan kode yang dikirim ke $phone")
        AuthField("Kode OTP", code, { code = it }, KeyboardType.Number)
        // Each tap calls resendOtp with the same phone, and this button is not tied to the submit
        // button's loading state.
        TextButton(onClick = { viewModel.resendOtp(phone) }) { Text("Kirim ulang kode") }
    }
}
