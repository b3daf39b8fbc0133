/*
 * Room DAO for cached loan installments. Inserts replace any row with the same id. Reads come
 * either as one-shot suspend calls or as Flows that emit again when the table changes. Deletes
 * work on one row, on one loan application's rows, on one customer's rows or on the whole table.
 */
package com.brilelor.pinjam100.data.installment.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LoanInstallmentDao {

    /**
     * With REPLACE, inserting an installment whose id already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loanInstallment: LoanInstallmentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(loanInstallments: List<LoanInstallmentEntity>)

    @Delete
    suspend fun delete(loanInstallment: LoanInstallmentEntity)

    /**
     * Emits null while no row has this id, and emits again after the table changes.
     */
    @Query("SELECT * FROM loan_installment WHERE id = :id LIMIT 1")
    fun observeById(id: String): Flow<LoanInstallmentEntity?>

    @Query("SELECT * FROM loan_installment WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): LoanInstallmentEntity?

    @Query("SELECT * FROM loan_installment")
    fun observeAll(): Flow<List<LoanInstallmentEntity>>

    /**
     * Rows come back ordered by installmentNumber, which is a text column.
     */
    @Query("""
        SELECT * FROM loan_installment
        WHERE loanApplicationId = :loanApplicationId
        ORDER BY installmentNumber ASC
    """)
    fun observeByLoanApplicationId(loanApplicationId: String): Flow<List<LoanInstallmentEntity>>

    @Query("""
        SELECT * FROM loan_installment
        WHERE loanApplicationId = :loanApplicationId
        ORDER BY installmentNumber ASC
    """)
    suspend fun getByLoanApplicationId(loanApplicationId: String): List<LoanInstallmentEntity>

    @Query("DELETE FROM loan_installment")
    suspend fun deleteAll()

    @Query("""
        DELETE FROM loan_installment
        WHERE loanApplicationId = :loanApplicationId
    """)
    suspend fun deleteByLoanApplicationId(loanApplicationId: String)

    /**
     * Finds the rows through loan_application, so it removes only installments whose loan
     * application row still exists. It must run before those loan applications are deleted, or it
     * matches nothing.
     */
    @Query("""
    DELETE FROM loan_installment
    WHERE loanApplicationId IN (
        SELECT id
        FROM loan_application
        WHERE customerId = :customerId
    )
    """)
    suspend fun deleteByCustomerId(customerId: String)
}
