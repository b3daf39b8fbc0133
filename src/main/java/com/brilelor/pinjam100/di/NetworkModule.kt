/*
 * Builds the HTTP stack: one Json, two Retrofit instances sharing a base URL, and a Retrofit
 * service for each API. The @RefreshApi Retrofit uses a bare OkHttpClient. The unqualified
 * Retrofit is derived from it through newBuilder() and gets the client that adds a Bearer header
 * and has TokenAuthenticator attached. AuthApi is provided twice: qualified for the bare client
 * and unqualified for the authenticated one. Every provider is a singleton, so each service is
 * created once.
 */
package com.brilelor.pinjam100.di

import com.brilelor.pinjam100.core.network.RefreshApi
import com.brilelor.pinjam100.core.network.TokenAuthenticator
import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.brilelor.pinjam100.data.auth.remote.AuthApi
import com.brilelor.pinjam100.data.customer.remote.CustomerApi
import com.brilelor.pinjam100.data.disbursement.remote.DisbursementApi
import com.brilelor.pinjam100.data.document.remote.DocumentApi
import com.brilelor.pinjam100.data.installment.remote.LoanInstallmentApi
import com.brilelor.pinjam100.data.limit.remote.LimitApi
import com.brilelor.pinjam100.data.loanapplication.remote.LoanApplicationApi
import com.brilelor.pinjam100.data.transaction.remote.TransactionHistoryApi
import com.brilelor.pinjam100.data.wilayah.remote.WilayahApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * ignoreUnknownKeys lets responses carry fields the DTOs lack without failing deserialization;
     * this one Json feeds the converter used by both Retrofit instances.
     */
    @Provides @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /** Carries the stored access token; TokenAuthenticator answers 401s. */
    @Provides @Singleton
    fun provideOkHttpClient(local: AuthSessionLocalDataSource, authenticator: TokenAuthenticator): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // The token is read on every request, so a session stored or cleared after the
                // client was built takes effect on the next call; a null session or token means no
                // header is added.
                val token = local.getSession()?.accessToken
                // A header the caller already set wins: a request carrying its own Authorization
                // passes unchanged, while one without it gets "Bearer " followed by the stored
                // token.
                chain.proceed(
                    if (token == null || request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .authenticator(authenticator)
            .build()

    /** Plain client without the authenticator; the base URL is read here, once. */
    @Provides @Singleton @RefreshApi
    fun provideRefreshRetrofit(json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("pinjam100.api", "http://127.0.0.1:8080/"))
        .client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Provides @Singleton
    fun provideRetrofit(@RefreshApi plain: Retrofit, client: OkHttpClient): Retrofit = plain.newBuilder().client(client).build()

    @Provides @Singleton @RefreshApi
    fun provideRefreshAuthApi(@RefreshApi retrofit: Retrofit): AuthApi = retrofit.create()

    /**
     * This and each service below come from the authenticated Retrofit, so their calls carry the
     * stored token and 401 answers go to TokenAuthenticator.
     */
    @Provides @Singleton fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create()
    @Provides @Singleton fun provideCustomerApi(retrofit: Retrofit): CustomerApi = retrofit.create()
    @Provides @Singleton fun provideDocumentApi(retrofit: Retrofit): DocumentApi = retrofit.create()
    @Provides @Singleton fun provideLimitApi(retrofit: Retrofit): LimitApi = retrofit.create()
    @Provides @Singleton fun provideLoanApplicationApi(retrofit: Retrofit): LoanApplicationApi = retrofit.create()
    @Provides @Singleton fun provideLoanInstallmentApi(retrofit: Retrofit): LoanInstallmentApi = retrofit.create()
    @Provides @Singleton fun provideDisbursementApi(retrofit: Retrofit): DisbursementApi = retrofit.create()
    @Provides @Singleton fun provideTransactionHistoryApi(retrofit: Retrofit): TransactionHistoryApi = retrofit.create()
    @Provides @Singleton fun provideWilayahApi(retrofit: Retrofit): WilayahApi = retrofit.create()
}
