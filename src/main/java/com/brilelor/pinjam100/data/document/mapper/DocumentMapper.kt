/*
 * Copies a DocumentResponse into a Document by position, one field at a time.
 */
package com.brilelor.pinjam100.data.document.mapper

import com.brilelor.pinjam100.data.document.remote.DocumentResponse
import com.brilelor.pinjam100.domain.model.document.Document

fun DocumentResponse.toDomain() = Document(id, customerId, type, fileUrl, verificationStatus, verifiedBy)
