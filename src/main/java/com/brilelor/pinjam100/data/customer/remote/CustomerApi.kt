/*
 * Retrofit endpoints for one customer and that customer's bank account ("rekening"); each call
 * suspends and returns its payload wrapped in ApiResponse.
 */
package com.brilelor.pinjam100.data.customer.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import com.brilelor.pinjam100.data.rekening.remote.RekeningRequest
import com.brilelor.pinjam100.data.rekening.remote.RekeningResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomerApi {
    @GET("customers/{id}")
    suspend fun getById(@Path("id") id: String): ApiResponse<CustomerResponse>

    /**
     * Sends the onboarding fields as the body and gets a CustomerResponse back.
     * CustomerRepositoryImpl calls it only after saveRekening succeeds.
     */
    @PUT("customers/{id}/onboarding")
    suspend fun saveOnboarding(@Path("id") customerId: String, @Body body: CustomerOnboardingRequest): ApiResponse<CustomerResponse>

    @GET("customers/{id}/rekening")
    suspend fun getRekening(@Path("id") customerId: String): ApiResponse<RekeningResponse>

    /**
     * Uses the same path as getRekening but with PUT and a RekeningRequest body.
     */
    @PUT("customers/{id}/rekening")
    suspend fun saveRekening(@Path("id") customerId: String, @Body body: RekeningRequest): ApiResponse<RekeningResponse>
}
