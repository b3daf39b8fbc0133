/*
 * Retrofit endpoint that fetches one customer's credit limit by customer id.
 */
package com.brilelor.pinjam100.data.limit.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LimitApi {
    @GET("customers/{id}/limit")
    suspend fun getCustomerLimit(@Path("id") customerId: String): ApiResponse<LimitResponse>
}
