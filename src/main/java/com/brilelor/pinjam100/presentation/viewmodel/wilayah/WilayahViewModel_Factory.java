/*
 * Builds WilayahViewModel instances for Dagger from four use-case providers. create stores the
 * providers, and each get call pulls one object from each and hands them to newInstance, which
 * calls the constructor. Order matters because the constructor takes its arguments by position:
 * provinces, regencies, districts, then villages.
 */
package com.brilelor.pinjam100.presentation.viewmodel.wilayah;

import com.brilelor.pinjam100.domain.usecase.wilayah.GetDistrictsUseCase;
import com.brilelor.pinjam100.domain.usecase.wilayah.GetProvincesUseCase;
import com.brilelor.pinjam100.domain.usecase.wilayah.GetRegenciesUseCase;
import com.brilelor.pinjam100.domain.usecase.wilayah.GetVillagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WilayahViewModel_Factory implements Factory<WilayahViewModel> {
  /**
   * The four providers are kept for the factory's lifetime and are consulted again on every get.
   */
  private final Provider<GetProvincesUseCase> getProvincesProvider;

  private final Provider<GetRegenciesUseCase> getRegenciesProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsProvider;

  private final Provider<GetVillagesUseCase> getVillagesProvider;

  private WilayahViewModel_Factory(Provider<GetProvincesUseCase> getProvincesProvider,
      Provider<GetRegenciesUseCase> getRegenciesProvider,
      Provider<GetDistrictsUseCase> getDistrictsProvider,
      Provider<GetVillagesUseCase> getVillagesProvider) {
    this.getProvincesProvider = getProvincesProvider;
    this.getRegenciesProvider = getRegenciesProvider;
    this.getDistrictsProvider = getDistrictsProvider;
    this.getVillagesProvider = getVillagesProvider;
  }

  @Override
  public WilayahViewModel get() {
    // Each call yields a fresh view model. Java evaluates the arguments left to right, so if one
    // provider throws, construction stops and later providers are not asked.
    return newInstance(getProvincesProvider.get(), getRegenciesProvider.get(), getDistrictsProvider.get(), getVillagesProvider.get());
  }

  public static WilayahViewModel_Factory create(
      Provider<GetProvincesUseCase> getProvincesProvider,
      Provider<GetRegenciesUseCase> getRegenciesProvider,
      Provider<GetDistrictsUseCase> getDistrictsProvider,
      Provider<GetVillagesUseCase> getVillagesProvider) {
    return new WilayahViewModel_Factory(getProvincesProvider, getRegenciesProvider, getDistrictsProvider, getVillagesProvider);
  }

  /**
   * Builds the view model directly from use cases already at hand, with no providers involved.
   */
  public static WilayahViewModel newInstance(GetProvincesUseCase getProvinces,
      GetRegenciesUseCase getRegencies, GetDistrictsUseCase getDistricts,
      GetVillagesUseCase getVillages) {
    return new WilayahViewModel(getProvinces, getRegencies, getDistricts, getVillages);
  }
}
