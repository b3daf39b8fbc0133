/*
 * Domain record of an uploaded customer document; the file URL and the verifier may be absent.
 */
package com.brilelor.pinjam100.domain.model.document

data class Document(
    val id: String,
    val customerId: String,
    val type: String,
    val fileUrl: String?,
    val verificationStatus: String,
    val verifiedBy: String?,
)
