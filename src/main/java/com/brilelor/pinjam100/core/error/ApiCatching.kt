package com.brilelor.pinjam100.core.error

import com.brilelor.pinjam100.core.network.ApiResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/** Success when the wrapper carries a payload (an empty list counts), Failure with its message otherwise. */
fun <T> ApiResponse<T>.requirePayload(): AppResult<T> =
    data?.let { AppResult.Success(it) } ?: AppResult.Failure(message ?: "Data tidak ditemukan")

/** Runs [block], turning thrown errors into a Failure; an HTTP error carries the body's message. */
suspend fun <T> runApiCatching(json: Json, block: suspend () -> AppResult<T>): AppResult<T> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: HttpException) {
    val message = runCatching {
        json.parseToJsonElement(e.response()?.errorBody()?.string().orEmpty()).jsonObject["message"]?.jsonPrimitive?.contentOrNull
    }.getOrNull()
    AppResult.Failure(message ?: "Terjadi kesalahan pada server (${e.code()})")
} catch (e: IOException) {
    AppResult.Failure("Tidak dapat terhubung ke server. Periksa koneksi internet Anda.")
} catch (e: Exception) {
    AppResult.Failure(e.message ?: "Terjadi kesalahan")
}
