/*
 * Binds the AuthRepository interface to AuthRepositoryImpl in the app-wide singleton component, so
 * every injection of AuthRepository receives that implementation.
 */
package com.brilelor.pinjam100.di

import com.brilelor.pinjam100.data.auth.repository.AuthRepositoryImpl
import com.brilelor.pinjam100.domain.repository.AuthRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthModule {
    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository
}
