/*
 * Retrofit endpoints that read installments one at a time, for one loan application or for one
 * customer, and pay one installment.
 */
package com.brilelor.pinjam100.data.installment.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoanInstallmentApi {
    @GET("installments/{id}")
    suspend fun getById(@Path("id") id: String): ApiResponse<LoanInstallmentResponse>

    @GET("loan-applications/{id}/installments")
    suspend fun getByLoanApplicationId(@Path("id") loanApplicationId: String): ApiResponse<List<LoanInstallmentResponse>>

    @GET("customers/{id}/installments")
    suspend fun getByCustomerId(@Path("id") customerId: String): ApiResponse<List<LoanInstallmentResponse>>

    /**
     * Sends no body, so the installment id in the path is the only thing that says what to pay;
     * the reply is one installment.
     */
    @POST("installments/{id}/pay")
    suspend fun pay(@Path("id") id: String): ApiResponse<LoanInstallmentResponse>
}
