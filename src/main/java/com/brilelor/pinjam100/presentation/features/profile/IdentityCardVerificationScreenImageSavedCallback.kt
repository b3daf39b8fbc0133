/*
 * CameraX save callback for identity card verification: when saving succeeds it puts photoFile
 * into capturedPhoto, so readers of that state recompose, while errors only print a stack trace.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import java.io.File

internal class IdentityCardVerificationScreenImageSavedCallback(
  private val photoFile: File,
  private val capturedPhoto: MutableState<File?>,
) : ImageCapture.OnImageSavedCallback {
  override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
    capturedPhoto.value = photoFile
  }

  override fun onError(exception: ImageCaptureException) {
    exception.printStackTrace()
  }
}
