/*
 * Shared scaffolding for the auth screens: AuthForm lays out a title, fields supplied by the
 * caller and feedback from the state, and AuthField renders one single-line input. Screens pass an
 * AuthUiState from AuthViewModel and an onSubmit lambda. The form reads only errorMessage, message
 * and isLoading from that state.
 */
package com.brilelor.pinjam100.presentation.features.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthUiState

/** Title, fields, the state's error or message, and the submit button, in a scrolling column. */
@Composable
internal fun AuthForm(
    title: String,
    state: AuthUiState,
    button: String,
    onSubmit: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The column fills the screen and scrolls when its content grows taller; padding comes after
    // verticalScroll, so the 24dp inset scrolls along with the fields.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        content()
        // Error and message are shown independently; if both are set, both appear, the error
        // first.
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        // While loading, the spinner shows and the button below is disabled, so a second tap
        // cannot submit again until isLoading clears.
        if (state.isLoading) CircularProgressIndicator()
        Button(onClick = onSubmit, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) { Text(button) }
    }
}

/**
 * One single-line, full-width field; the keyboard type also decides whether the text is masked, so
 * callers choose masking through the keyboard type alone.
 */
@Composable
internal fun AuthField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Only KeyboardType.Password masks the text; Number, Phone or Email fields stay readable.
    val password = keyboardType == KeyboardType.Password
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}
