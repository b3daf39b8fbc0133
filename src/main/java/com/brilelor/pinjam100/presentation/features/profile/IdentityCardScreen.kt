package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.presentation.viewmodel.document.DocumentUiState
import com.brilelor.pinjam100.presentation.viewmodel.document.DocumentViewModel
import java.io.File

/** Captures the ID card (KTP) into [capturedPhoto]. */
@Composable
fun IdentityCardScreen(capturedPhoto: MutableState<File?>, onBack: () -> Unit) {
    val context = LocalContext.current
    OnboardingScaffold("Foto KTP", onBack) { padding ->
        FormColumn(padding) {
            Text("Posisikan KTP di dalam bingkai dan pastikan tulisannya terbaca jelas.")
            val camera = cameraPreview(front = false, Modifier.fillMaxWidth().aspectRatio(1.6f))
            Button(onClick = {
                val file = photoFile(context, "ktp")
                camera.takePicture(file, IdentityCardScreenImageSavedCallback(file, capturedPhoto))
            }, modifier = Modifier.fillMaxWidth()) { Text("Ambil Foto") }
        }
    }
}

/** Shows the captured KTP, lets the user retake it, and uploads it as KTP. */
@Composable
fun IdentityCardVerificationScreen(
    customerId: String,
    capturedPhoto: MutableState<File?>,
    onNext: () -> Unit,
    onBack: () -> Unit = {},
    viewModel: DocumentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val upload by viewModel.uiState.collectAsStateWithLifecycle()
    var retakeOf by remember { mutableStateOf<File?>(null) } // the photo being replaced while the camera is open
    val photo = capturedPhoto.value ?: return
    OnboardingScaffold("Verifikasi KTP", onBack) { padding ->
        FormColumn(padding) {
            if (retakeOf == photo) {
                val camera = cameraPreview(front = false, Modifier.fillMaxWidth().aspectRatio(1.6f))
                Button(onClick = {
                    val file = photoFile(context, "ktp")
                    camera.takePicture(file, IdentityCardVerificationScreenImageSavedCallback(file, capturedPhoto))
                }, modifier = Modifier.fillMaxWidth()) { Text("Ambil Foto") }
            } else {
                Text("Pastikan foto KTP jelas, tidak buram, dan tidak terpotong.")
                PhotoPreview(photo, "Foto KTP", Modifier.fillMaxWidth().aspectRatio(1.6f))
                UploadActions(
                    upload, "Foto KTP berhasil diunggah", onRetake = { retakeOf = photo },
                    onUpload = { viewModel.upload(customerId, "KTP", photo) }, onNext = onNext
                )
            }
        }
    }
}

@Composable
internal fun UploadActions(state: DocumentUiState, doneText: String, onRetake: () -> Unit, onUpload: () -> Unit, onNext: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.uploaded == null) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onRetake, modifier = Modifier.weight(1f), enabled = !state.uploading) { Text("Ulangi") }
                Button(onClick = onUpload, modifier = Modifier.weight(1f), enabled = !state.uploading) {
                    Text(if (state.uploading) "Mengunggah..." else "Unggah")
                }
            }
        } else {
            Text(doneText, color = MaterialTheme.colorScheme.primary)
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text("Lanjut") }
        }
    }
}
