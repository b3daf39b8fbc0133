/*
 * Loads the villages under one district code from WilayahRepository.getVillages. This is the last
 * level reached through these use cases.
 */
package com.brilelor.pinjam100.domain.usecase.wilayah

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import javax.inject.Inject

class GetVillagesUseCase @Inject constructor(
    private val repository: WilayahRepository
) {
    /**
     * districtCode comes from a district returned by the district lookup.
     */
    suspend operator fun invoke(districtCode: String): Result<List<Wilayah>> =
        repository.getVillages(districtCode)
}
