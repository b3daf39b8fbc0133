package com.brilelor.pinjam100.core.network

import kotlinx.serialization.Serializable

/** The wrapper of every response body. */
@Serializable
data class ApiResponse<T>(val success: Boolean = true, val message: String? = null, val data: T? = null)
