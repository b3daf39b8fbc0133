/*
 * Converts a LimitResponse either into the Room LimitEntity or into Limit, and converts a
 * LimitEntity into Limit.
 */
package com.brilelor.pinjam100.data.limit.mapper

import com.brilelor.pinjam100.data.limit.local.LimitEntity
import com.brilelor.pinjam100.data.limit.remote.LimitResponse
import com.brilelor.pinjam100.domain.model.limit.Limit

/**
 * LimitEntity takes customerId before id, unlike Limit; both are Strings, so swapping them would
 * still compile.
 */
fun LimitResponse.toEntity() = LimitEntity(customerId, id, creditLimit, availableLimit, createdDate, updatedDate)

fun LimitResponse.toDomain() = Limit(id, customerId, creditLimit, availableLimit, createdDate, updatedDate)

fun LimitEntity.toDomain() = Limit(id, customerId, creditLimit, availableLimit, createdDate, updatedDate)
