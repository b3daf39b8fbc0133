/*
 * Room access to the limits table keyed by customerId: write a row with upsert, read one
 * customer's row (null if there is none), or delete it.
 */
package com.brilelor.pinjam100.data.limit.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LimitDao {

    @Upsert
    suspend fun upsert(limit: LimitEntity)

    @Query("""
        SELECT * 
        FROM limits 
        WHERE customerId = :customerId
        LIMIT 1
    """)
    suspend fun getByCustomerId(customerId: String): LimitEntity?

    @Query("DELETE FROM limits WHERE customerId = :customerId")
    suspend fun deleteByCustomerId(customerId: String)
}
