package com.brilelor.pinjam100.core.error

/**
 * Outcome of a repository call: the payload, or a failure whose message is shown to the user.
 */
sealed interface AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>
    data class Failure(val message: String) : AppResult<Nothing>
}
