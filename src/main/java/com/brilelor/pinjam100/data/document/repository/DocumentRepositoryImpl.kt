/*
 * Implements DocumentRepository with a single upload call through DocumentApi. The call runs
 * inside runApiCatching with the injected Json, and requirePayload turns the ApiResponse into an
 * AppResult. A Success is mapped to a Document, and a Failure is returned unchanged.
 */
package com.brilelor.pinjam100.data.document.repository

import android.content.Context
import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.document.mapper.toDomain
import com.brilelor.pinjam100.data.document.remote.DocumentApi
import com.brilelor.pinjam100.domain.model.document.Document
import com.brilelor.pinjam100.domain.repository.DocumentRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

/** Uploads a captured image file as the multipart parts "type" and "file". */
class DocumentRepositoryImpl @Inject constructor(
    private val documentApi: DocumentApi,
    @ApplicationContext private val context: Context,
    private val json: Json,
) : DocumentRepository {
    override suspend fun upload(customerId: String, type: String, file: File): AppResult<Document> = runApiCatching(json) {
        // The body reads from the file when the request is written, so the file must still exist
        // at that time. The part is always labelled image/jpeg, and its file name is file.name,
        // for example "photo.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        // The type string is sent as a text/plain part, so it arrives as a plain form value next
        // to the file part.
        when (val result = documentApi.upload(customerId, type.toRequestBody("text/plain".toMediaType()), part).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }
}
