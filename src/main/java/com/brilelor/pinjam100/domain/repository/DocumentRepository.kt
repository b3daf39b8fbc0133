package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.document.Document
import java.io.File

/**
 * Uploads a local file as a customer document of the given type and returns the stored Document in
 * AppResult.
 */
interface DocumentRepository {
    /** [type] is KTP or SELFIE. */
    suspend fun upload(customerId: String, type: String, file: File): AppResult<Document>
}
