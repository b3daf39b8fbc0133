/*
 * Drives a four-level cascade of region lists, from provinces down to villages, where each level
 * is fetched with the code chosen at the level above. Provinces load as soon as the view model is
 * created. Every loader goes through load, passing a per-level put function that writes both the
 * new list and the emptied lower levels.
 */
package com.brilelor.pinjam100.presentation.viewmodel.wilayah

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.pinjam100.domain.model.wilayah.Wilayah
import com.brilelor.pinjam100.domain.usecase.wilayah.GetDistrictsUseCase
import com.brilelor.pinjam100.domain.usecase.wilayah.GetProvincesUseCase
import com.brilelor.pinjam100.domain.usecase.wilayah.GetRegenciesUseCase
import com.brilelor.pinjam100.domain.usecase.wilayah.GetVillagesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class WilayahUiState(
    val provinces: List<Wilayah> = emptyList(),
    val regencies: List<Wilayah> = emptyList(),
    val districts: List<Wilayah> = emptyList(),
    val villages: List<Wilayah> = emptyList(),
    val errorMessage: String? = null,
)

@HiltViewModel
class WilayahViewModel @Inject constructor(
    private val getProvinces: GetProvincesUseCase,
    private val getRegencies: GetRegenciesUseCase,
    private val getDistricts: GetDistrictsUseCase,
    private val getVillages: GetVillagesUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(WilayahUiState())
    val uiState: StateFlow<WilayahUiState> = _uiState.asStateFlow()

    init { loadProvinces() }

    fun loadProvinces() = load({ getProvinces() }) { copy(provinces = it) }
    /**
     * Choosing a province also resets districts and villages, since they belonged to the previous
     * province.
     */
    fun loadRegencies(provinceCode: String) =
        load({ getRegencies(provinceCode) }) { copy(regencies = it, districts = emptyList(), villages = emptyList()) }
    fun loadDistricts(regencyCode: String) =
        load({ getDistricts(regencyCode) }) { copy(districts = it, villages = emptyList()) }
    fun loadVillages(districtCode: String) = load({ getVillages(districtCode) }) { copy(villages = it) }

    // Empties the level (and those below it) at once, then fills it with the server's list.
    private fun load(fetch: suspend () -> Result<List<Wilayah>>, put: WilayahUiState.(List<Wilayah>) -> WilayahUiState) {
        // put applied to an empty list clears the level before the request runs. For loadDistricts
        // that empties districts and villages, so no stale child list stays selectable.
        _uiState.update { it.put(emptyList()).copy(errorMessage = null) }
        viewModelScope.launch {
            // fetch returns a kotlin Result. A failure leaves the cleared lists empty and reports
            // the exception message, or a fixed text when the message is null.
            fetch().onSuccess { list -> _uiState.update { it.put(list) } }
                .onFailure { e -> _uiState.update { it.copy(errorMessage = e.message ?: "Gagal memuat wilayah") } }
        }
    }
}
