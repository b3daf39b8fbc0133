/*
 * Serializable limit payload; creditLimit and availableLimit are Doubles, unlike the Long loan
 * amounts.
 */
package com.brilelor.pinjam100.data.limit.remote

import kotlinx.serialization.Serializable

@Serializable
data class LimitResponse(
    val id: String,
    val customerId: String,
    val creditLimit: Double,
    val availableLimit: Double,
    val createdDate: String,
    val updatedDate: String,
)
