/*
 * Connects a CameraX file save to Compose state, so observers of capturedPhoto recompose once the
 * photo exists.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Stores the saved selfie file in the captured photo state.
 */
internal class SelfieImageSavedCallback(
    private val photoFile: File,
    private val capturedPhoto: MutableState<File?>,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // Publishes the File passed in at construction; outputFileResults is not read.
        capturedPhoto.value = photoFile
    }

    override fun onError(exception: ImageCaptureException) {
        // The state keeps its previous value here.
        exception.printStackTrace()
    }
}
