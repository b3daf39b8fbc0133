/*
 * Loads the top level of the region hierarchy, the provinces, from WilayahRepository.getProvinces.
 * The result is a kotlin.Result.
 */
package com.brilelor.pinjam100.domain.usecase.wilayah

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import javax.inject.Inject

class GetProvincesUseCase @Inject constructor(
    private val repository: WilayahRepository
) {
    /**
     * This takes no parameters, so it is the starting call before regencies are loaded.
     */
    suspend operator fun invoke(): Result<List<Wilayah>> =
        repository.getProvinces()
}
