/*
 * Retrofit endpoints for a four-level lookup: provinces, then the regencies of a province code,
 * the districts of a regency code and the villages of a district code. Each level comes back as a
 * list of code and name pairs.
 */
package com.brilelor.pinjam100.data.wilayah.remote

import com.brilelor.pinjam100.core.network.ApiResponse
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

@Serializable
data class WilayahResponse(val code: String, val name: String)

interface WilayahApi {
    @GET("wilayah/provinces")
    suspend fun getProvinces(): ApiResponse<List<WilayahResponse>>

    @GET("wilayah/regencies/{code}")
    suspend fun getRegencies(@Path("code") provinceCode: String): ApiResponse<List<WilayahResponse>>

    @GET("wilayah/districts/{code}")
    suspend fun getDistricts(@Path("code") regencyCode: String): ApiResponse<List<WilayahResponse>>

    @GET("wilayah/villages/{code}")
    suspend fun getVillages(@Path("code") districtCode: String): ApiResponse<List<WilayahResponse>>
}
