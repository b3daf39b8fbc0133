/*
 * Loads the regencies under one province code from WilayahRepository.getRegencies. The result is a
 * kotlin.Result.
 */
package com.brilelor.pinjam100.domain.usecase.wilayah

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import javax.inject.Inject

class GetRegenciesUseCase @Inject constructor(
    private val repository: WilayahRepository
) {
    /**
     * provinceCode is taken from a province returned by the province lookup.
     */
    suspend operator fun invoke(provinceCode: String): Result<List<Wilayah>> =
        repository.getRegencies(provinceCode)
}
