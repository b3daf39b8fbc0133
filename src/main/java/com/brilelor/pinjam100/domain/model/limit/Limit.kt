/*
 * A customer's credit limit and available limit, both held as Double.
 */
package com.brilelor.pinjam100.domain.model.limit

data class Limit(
    val id: String,
    val customerId: String,
    val creditLimit: Double,
    val availableLimit: Double,
    val createdDate: String,
    val updatedDate: String,
)
