/*
 * Implements WilayahRepository by sending all four lookups through one helper. The helper runs the
 * call, unwraps the payload and turns the outcome into Kotlin's Result instead of AppResult.
 */
package com.brilelor.pinjam100.data.wilayah.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.core.network.ApiResponse
import com.brilelor.pinjam100.data.wilayah.remote.WilayahApi
import com.brilelor.pinjam100.data.wilayah.remote.WilayahResponse
import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

class WilayahRepositoryImpl @Inject constructor(
    private val api: WilayahApi,
    private val json: Json,
) : WilayahRepository {
    override suspend fun getProvinces() = load { api.getProvinces() }
    override suspend fun getRegencies(provinceCode: String) = load { api.getRegencies(provinceCode) }
    override suspend fun getDistricts(regencyCode: String) = load { api.getDistricts(regencyCode) }
    override suspend fun getVillages(districtCode: String) = load { api.getVillages(districtCode) }

    /**
     * A Success becomes Result.success, with each code and name copied into a Wilayah. A Failure
     * becomes Result.failure holding a plain Exception built from result.message, so only that
     * message reaches the caller.
     */
    private suspend fun load(call: suspend () -> ApiResponse<List<WilayahResponse>>): Result<List<Wilayah>> =
        when (val result = runApiCatching(json) { call().requirePayload() }) {
            is AppResult.Success -> Result.success(result.data.map { Wilayah(it.code, it.name) })
            is AppResult.Failure -> Result.failure(Exception(result.message))
        }
}
