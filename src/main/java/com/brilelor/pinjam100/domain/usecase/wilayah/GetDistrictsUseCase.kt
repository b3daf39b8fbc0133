/*
 * Loads the districts under one regency code from WilayahRepository.getDistricts. It returns
 * kotlin.Result rather than AppResult.
 */
package com.brilelor.pinjam100.domain.usecase.wilayah

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import javax.inject.Inject

class GetDistrictsUseCase @Inject constructor(
    private val repository: WilayahRepository
) {
    /**
     * regencyCode must come from a regency returned earlier by the regency lookup.
     */
    suspend operator fun invoke(regencyCode: String): Result<List<Wilayah>> =
        repository.getDistricts(regencyCode)
}
