/*
 * Room access to the customer table: upserts, deletes, and one-row reads as suspend calls or
 * Flows.
 */
package com.brilelor.pinjam100.data.customer.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerDao {

    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(customer: CustomerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(customers: List<CustomerEntity>)

    @Delete
    suspend fun delete(customer: CustomerEntity)

    /**
     * The Flow emits null while no row matches and emits again after each change to the table.
     */
    @Query("SELECT * FROM customer WHERE id = :id LIMIT 1")
    fun observeById(id: String): Flow<CustomerEntity?>

    @Query("SELECT * FROM customer WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): CustomerEntity?

    @Query("SELECT * FROM customer LIMIT 1")
    fun observe(): Flow<CustomerEntity?>

    /**
     * Empties the whole table.
     */
    @Query("DELETE FROM customer")
    suspend fun deleteAll()
}
