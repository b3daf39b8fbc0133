package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah

/**
 * Region lookup in four levels, each keyed by its parent's code; unlike the other repositories
 * here it returns Kotlin Result.
 */
interface WilayahRepository {
    suspend fun getProvinces(): Result<List<Wilayah>>
    suspend fun getRegencies(provinceCode: String): Result<List<Wilayah>>
    suspend fun getDistricts(regencyCode: String): Result<List<Wilayah>>
    suspend fun getVillages(districtCode: String): Result<List<Wilayah>>
}
