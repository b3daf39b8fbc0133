/*
 * Retrofit endpoint that lists one customer's transactions by customer id, wrapped in ApiResponse.
 */
package com.brilelor.pinjam100.data.transaction.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TransactionHistoryApi {
    @GET("customers/{id}/transactions")
    suspend fun getByCustomer(@Path("id") customerId: String): ApiResponse<List<TransactionHistoryResponse>>
}
