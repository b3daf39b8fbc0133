/*
 * Serializable document returned by an upload; only fileUrl and verifiedBy may be null.
 */
package com.brilelor.pinjam100.data.document.remote

import kotlinx.serialization.Serializable

@Serializable
data class DocumentResponse(
    val id: String,
    val customerId: String,
    val type: String,
    val fileUrl: String?,
    val verificationStatus: String,
    val verifiedBy: String?,
)
