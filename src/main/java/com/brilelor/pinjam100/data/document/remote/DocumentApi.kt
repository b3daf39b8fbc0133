/*
 * Multipart upload of one customer document: the type goes as a part named "type", the file goes
 * as a prebuilt part, and the reply is a DocumentResponse.
 */
package com.brilelor.pinjam100.data.document.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DocumentApi {
    @Multipart
    @POST("customers/{id}/documents")
    suspend fun upload(
        @Path("id") customerId: String,
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part,
    ): ApiResponse<DocumentResponse>
}
