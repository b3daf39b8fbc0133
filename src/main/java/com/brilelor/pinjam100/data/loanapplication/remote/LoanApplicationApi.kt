/*
 * Retrofit endpoints that create a loan application from a request body, list one customer's
 * applications and read one application by its id; each reply is wrapped in ApiResponse.
 */
package com.brilelor.pinjam100.data.loanapplication.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoanApplicationApi {
    @POST("loan-applications")
    suspend fun create(@Body body: CreateLoanApplicationRequest): ApiResponse<LoanApplicationResponse>

    @GET("customers/{id}/loan-applications")
    suspend fun getByCustomer(@Path("id") customerId: String): ApiResponse<List<LoanApplicationResponse>>

    @GET("loan-applications/{id}")
    suspend fun getById(@Path("id") id: String): ApiResponse<LoanApplicationResponse>
}
