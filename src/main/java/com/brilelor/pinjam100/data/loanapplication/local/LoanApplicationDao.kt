/*
 * Room access to the loan_application table: flows that observe all rows or one row by id,
 * one-shot reads, REPLACE inserts keyed by id, and deletes.
 */
package com.brilelor.pinjam100.data.loanapplication.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LoanApplicationDao {

    /**
     * applicationId is a String, so the DESC order is textual: for example "9" sorts before "10".
     */
    @Query("SELECT * FROM loan_application ORDER BY applicationId DESC")
    fun observeAll(): Flow<List<LoanApplicationEntity>>

    @Query("SELECT * FROM loan_application WHERE id = :id")
    fun observeById(id: String): Flow<LoanApplicationEntity?>

    /**
     * Reads once, unlike observeById, and returns null when no row has that id.
     */
    @Query("SELECT * FROM loan_application WHERE id = :id")
    suspend fun getById(id: String): LoanApplicationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(loanApplications: List<LoanApplicationEntity>)

    /**
     * REPLACE semantics make this an upsert by primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanApplication: LoanApplicationEntity)

    @Delete
    suspend fun delete(loanApplication: LoanApplicationEntity)

    /**
     * Has no WHERE clause, so every row is removed.
     */
    @Query("DELETE FROM loan_application")
    suspend fun deleteAll()
}
