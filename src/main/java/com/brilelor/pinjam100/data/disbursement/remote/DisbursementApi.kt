/*
 * Retrofit endpoints that start a disbursement for a loan application with a bodiless POST and
 * read one disbursement by its own id.
 */
package com.brilelor.pinjam100.data.disbursement.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DisbursementApi {
    @POST("loan-applications/{id}/disbursement")
    suspend fun disburse(@Path("id") loanApplicationId: String): ApiResponse<DisbursementResponse>

    @GET("disbursements/{id}")
    suspend fun getById(@Path("id") id: String): ApiResponse<DisbursementResponse>
}
