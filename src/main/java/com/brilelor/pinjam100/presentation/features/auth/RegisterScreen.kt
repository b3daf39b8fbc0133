/*
 * Registration form that collects NIK, name, email, phone and password and submits them as one
 * RegisterData to AuthViewModel.register. When the view model sets registeredPhone, the screen
 * calls clearState and then hands that phone to onRegistered.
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
import com.brilelor.pinjam100.domain.model.auth.RegisterData
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel

@Composable
fun RegisterScreen(onRegistered: (phone: String) -> Unit, viewModel: AuthViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var nik by rememberSaveable { mutableStateOf("") }
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Keyed on registeredPhone, so the effect runs on first composition and again only when that
    // value changes; a null value does nothing.
    LaunchedEffect(state.registeredPhone) {
        state.registeredPhone?.let { viewModel.clearState(); onRegistered(it) }
    }
    AuthForm("Buat Akun Baru", state, "Daftar", onSubmit = {
        viewModel.register(RegisterData(nik, name, email, phone, password))
    }) {
        AuthField("NIK", nik, { nik = it }, KeyboardType.Number)
        AuthField("Nama Lengkap", name, { name = it })
        AuthField("Email", email, { email = it }, KeyboardType.Email)
        AuthField("Nomor HP", phone, { phone = it }, KeyboardType.Phone)
        AuthField("Kata Sandi", password, { password = it }, KeyboardType.Password)
    }
}
