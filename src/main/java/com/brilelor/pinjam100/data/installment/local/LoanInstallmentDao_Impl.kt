/*
 * Stores and reads loan installment rows in the loan_installment SQLite table through one
 * RoomDatabase handle. Every write (insert, insertAll, delete and the three bulk deletes) runs
 * through performSuspending as a read-write transaction. The one-shot reads run read-only without
 * a transaction. The observe methods wrap the same SELECTs in flows that run again whenever
 * loan_installment is written. Each read prepares a statement, binds its parameter, resolves
 * column indexes by name, maps each row into a LoanInstallmentEntity and closes the statement in a
 * finally block, while inserts and single deletes go through two adapter fields that bind entity
 * values to positional placeholders.
 */
package com.brilelor.pinjam100.data.installment.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements LoanInstallmentDao over the database passed in. Its only fields are that database and
 * two statement adapters, so it keeps no row state of its own; every method takes a fresh
 * connection from __db.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "CAST_NEVER_SUCCEEDS", "UNREACHABLE_CODE")
public class LoanInstallmentDao_Impl(
  private val __db: RoomDatabase,
) : LoanInstallmentDao {
  /**
   * Uses INSERT OR REPLACE, so a new row that collides with an existing row on the primary key or
   * a unique constraint makes SQLite delete the old row and insert the new one. Insert therefore
   * acts as an upsert that overwrites every column, including setting paidDate and updatedDate
   * back to NULL when the entity's values are null.
   */
  private val __insertAdapterOfLoanInstallmentEntity: EntityInsertAdapter<LoanInstallmentEntity> =
      object : EntityInsertAdapter<LoanInstallmentEntity>() {
        // The order of the column list must match bind indexes 1 to 11 below. Adding a column
        // means extending the list, the placeholder count and the bind calls together.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `loan_installment` (`id`,`loanApplicationId`,`installmentNumber`,`installmentSequence`,`dueDate`,`installmentAmount`,`paidAmount`,`status`,`paidDate`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Binds by 1-based position. installmentSequence is widened from Int to Long because
        // SQLite integers are bound as 64-bit values; both amounts are already Long.
        protected override fun bind(statement: SQLiteStatement, entity: LoanInstallmentEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.loanApplicationId)
          statement.bindText(3, entity.installmentNumber)
          statement.bindLong(4, entity.installmentSequence.toLong())
          statement.bindText(5, entity.dueDate)
          statement.bindLong(6, entity.installmentAmount)
          statement.bindLong(7, entity.paidAmount)
          statement.bindText(8, entity.status)
          // The nullable value is copied to a local first, so the null check and the bind see the
          // same value. A null is written as SQL NULL, not as text.
          val _tmpPaidDate: String? = entity.paidDate
          if (_tmpPaidDate == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpPaidDate)
          }
          // createdDate is bound directly with no null branch, so the entity always carries a
          // value for it.
          statement.bindText(10, entity.createdDate)
          val _tmpUpdatedDate: String? = entity.updatedDate
          if (_tmpUpdatedDate == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpUpdatedDate)
          }
        }
      }

  /**
   * Matches on id alone. The other fields of the passed entity are never bound, so a stale copy
   * with the right id still removes the current row.
   */
  private val __deleteAdapterOfLoanInstallmentEntity: EntityDeleteOrUpdateAdapter<LoanInstallmentEntity> =
      object : EntityDeleteOrUpdateAdapter<LoanInstallmentEntity>() {
        protected override fun createQuery(): String = "DELETE FROM `loan_installment` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: LoanInstallmentEntity) {
          statement.bindText(1, entity.id)
        }
      }

  /**
   * Runs as a read-write transaction (isReadOnly false, inTransaction true). Inserting an entity
   * whose id already exists replaces that row instead of failing.
   */
  public override suspend fun insert(loanInstallment: LoanInstallmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLoanInstallmentEntity.insert(_connection, loanInstallment)
  }

  /**
   * Runs the same prepared insert once per entity inside one transaction, so a failure partway
   * rolls back the earlier rows of this call, and an empty list writes nothing. Because of
   * REPLACE, duplicates within the list resolve to the last one. For example, two entities with id
   * "x" and paidAmount 0 and then 500 leave a single row with paidAmount 500.
   */
  public override suspend fun insertAll(loanInstallments: List<LoanInstallmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLoanInstallmentEntity.insert(_connection, loanInstallments)
  }

  /**
   * handle returns the count of affected rows, which is discarded here. Deleting an entity whose
   * id is not in the table is therefore silent.
   */
  public override suspend fun delete(loanInstallment: LoanInstallmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLoanInstallmentEntity.handle(_connection, loanInstallment)
  }

  /**
   * createFlow watches loan_installment. The block runs when collection starts and again after any
   * write to that table, even a write to a different id. Each run emits the current row, or null
   * when the id has no row.
   */
  public override fun observeById(id: String): Flow<LoanInstallmentEntity?> {
    val _sql: String = "SELECT * FROM loan_installment WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("loan_installment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Indexes are looked up by name in the SELECT * result, so the physical column order does
        // not matter. A column renamed or missing in the table makes this call throw and every
        // read fail.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoanApplicationId: Int = getColumnIndexOrThrow(_stmt, "loanApplicationId")
        val _columnIndexOfInstallmentNumber: Int = getColumnIndexOrThrow(_stmt,
            "installmentNumber")
        val _columnIndexOfInstallmentSequence: Int = getColumnIndexOrThrow(_stmt,
            "installmentSequence")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfInstallmentAmount: Int = getColumnIndexOrThrow(_stmt, "installmentAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaidDate: Int = getColumnIndexOrThrow(_stmt, "paidDate")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _result: LoanInstallmentEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLoanApplicationId: String
          _tmpLoanApplicationId = _stmt.getText(_columnIndexOfLoanApplicationId)
          val _tmpInstallmentNumber: String
          _tmpInstallmentNumber = _stmt.getText(_columnIndexOfInstallmentNumber)
          val _tmpInstallmentSequence: Int
          // The stored 64-bit value is narrowed to Int by dropping high bits. For example,
          // 2147483648 comes back as -2147483648.
          _tmpInstallmentSequence = _stmt.getLong(_columnIndexOfInstallmentSequence).toInt()
          val _tmpDueDate: String
          _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          val _tmpInstallmentAmount: Long
          _tmpInstallmentAmount = _stmt.getLong(_columnIndexOfInstallmentAmount)
          val _tmpPaidAmount: Long
          _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaidDate: String?
          if (_stmt.isNull(_columnIndexOfPaidDate)) {
            _tmpPaidDate = null
          } else {
            _tmpPaidDate = _stmt.getText(_columnIndexOfPaidDate)
          }
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          _result = LoanInstallmentEntity(
              id = _tmpId,
              loanApplicationId = _tmpLoanApplicationId,
              installmentNumber = _tmpInstallmentNumber,
              installmentSequence = _tmpInstallmentSequence,
              dueDate = _tmpDueDate,
              installmentAmount = _tmpInstallmentAmount,
              paidAmount = _tmpPaidAmount,
              status = _tmpStatus,
              paidDate = _tmpPaidDate,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or mapping throws.
        // The flow block prepares a new statement on each run.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the same row as observeById, run read-only and outside a transaction. It
   * returns a snapshot and does not follow later writes.
   */
  public override suspend fun getById(id: String): LoanInstallmentEntity? {
    val _sql: String = "SELECT * FROM loan_installment WHERE id = ? LIMIT 1"
    // The arguments true and false mean read-only and no transaction. This query needs neither
    // writes nor a multi-statement view.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoanApplicationId: Int = getColumnIndexOrThrow(_stmt, "loanApplicationId")
        val _columnIndexOfInstallmentNumber: Int = getColumnIndexOrThrow(_stmt,
            "installmentNumber")
        val _columnIndexOfInstallmentSequence: Int = getColumnIndexOrThrow(_stmt,
            "installmentSequence")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfInstallmentAmount: Int = getColumnIndexOrThrow(_stmt, "installmentAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaidDate: Int = getColumnIndexOrThrow(_stmt, "paidDate")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _result: LoanInstallmentEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLoanApplicationId: String
          _tmpLoanApplicationId = _stmt.getText(_columnIndexOfLoanApplicationId)
          val _tmpInstallmentNumber: String
          _tmpInstallmentNumber = _stmt.getText(_columnIndexOfInstallmentNumber)
          val _tmpInstallmentSequence: Int
          _tmpInstallmentSequence = _stmt.getLong(_columnIndexOfInstallmentSequence).toInt()
          val _tmpDueDate: String
          _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          val _tmpInstallmentAmount: Long
          _tmpInstallmentAmount = _stmt.getLong(_columnIndexOfInstallmentAmount)
          val _tmpPaidAmount: Long
          _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaidDate: String?
          if (_stmt.isNull(_columnIndexOfPaidDate)) {
            _tmpPaidDate = null
          } else {
            _tmpPaidDate = _stmt.getText(_columnIndexOfPaidDate)
          }
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          _result = LoanInstallmentEntity(
              id = _tmpId,
              loanApplicationId = _tmpLoanApplicationId,
              installmentNumber = _tmpInstallmentNumber,
              installmentSequence = _tmpInstallmentSequence,
              dueDate = _tmpDueDate,
              installmentAmount = _tmpInstallmentAmount,
              paidAmount = _tmpPaidAmount,
              status = _tmpStatus,
              paidDate = _tmpPaidDate,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no WHERE and no ORDER BY, so rows come in whatever order SQLite returns them. An
   * empty table emits an empty list, never null.
   */
  public override fun observeAll(): Flow<List<LoanInstallmentEntity>> {
    val _sql: String = "SELECT * FROM loan_installment"
    return createFlow(__db, false, arrayOf("loan_installment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoanApplicationId: Int = getColumnIndexOrThrow(_stmt, "loanApplicationId")
        val _columnIndexOfInstallmentNumber: Int = getColumnIndexOrThrow(_stmt,
            "installmentNumber")
        val _columnIndexOfInstallmentSequence: Int = getColumnIndexOrThrow(_stmt,
            "installmentSequence")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfInstallmentAmount: Int = getColumnIndexOrThrow(_stmt, "installmentAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaidDate: Int = getColumnIndexOrThrow(_stmt, "paidDate")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        // A new list is built on each run of the block, so each emission is its own list.
        val _result: MutableList<LoanInstallmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LoanInstallmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLoanApplicationId: String
          _tmpLoanApplicationId = _stmt.getText(_columnIndexOfLoanApplicationId)
          val _tmpInstallmentNumber: String
          _tmpInstallmentNumber = _stmt.getText(_columnIndexOfInstallmentNumber)
          val _tmpInstallmentSequence: Int
          _tmpInstallmentSequence = _stmt.getLong(_columnIndexOfInstallmentSequence).toInt()
          val _tmpDueDate: String
          _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          val _tmpInstallmentAmount: Long
          _tmpInstallmentAmount = _stmt.getLong(_columnIndexOfInstallmentAmount)
          val _tmpPaidAmount: Long
          _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaidDate: String?
          if (_stmt.isNull(_columnIndexOfPaidDate)) {
            _tmpPaidDate = null
          } else {
            _tmpPaidDate = _stmt.getText(_columnIndexOfPaidDate)
          }
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          _item = LoanInstallmentEntity(
              id = _tmpId,
              loanApplicationId = _tmpLoanApplicationId,
              installmentNumber = _tmpInstallmentNumber,
              installmentSequence = _tmpInstallmentSequence,
              dueDate = _tmpDueDate,
              installmentAmount = _tmpInstallmentAmount,
              paidAmount = _tmpPaidAmount,
              status = _tmpStatus,
              paidDate = _tmpPaidDate,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate,
          )
          // Each row is mapped and appended in the order step() yields it.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the installments of one application, sorted ascending by installmentNumber as SQLite
   * compares the stored values. An application id with no rows emits an empty list, and any write
   * to loan_installment makes the flow query again.
   */
  public override fun observeByLoanApplicationId(loanApplicationId: String):
      Flow<List<LoanInstallmentEntity>> {
    val _sql: String = """
        SELECT * FROM loan_installment
        WHERE loanApplicationId = ?
        ORDER BY installmentNumber ASC
    """
    // Only loan_installment is registered, so writes to other tables do not trigger a new emission
    // here.
    return createFlow(__db, false, arrayOf("loan_installment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, loanApplicationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoanApplicationId: Int = getColumnIndexOrThrow(_stmt, "loanApplicationId")
        val _columnIndexOfInstallmentNumber: Int = getColumnIndexOrThrow(_stmt,
            "installmentNumber")
        val _columnIndexOfInstallmentSequence: Int = getColumnIndexOrThrow(_stmt,
            "installmentSequence")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfInstallmentAmount: Int = getColumnIndexOrThrow(_stmt, "installmentAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaidDate: Int = getColumnIndexOrThrow(_stmt, "paidDate")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _result: MutableList<LoanInstallmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LoanInstallmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLoanApplicationId: String
          _tmpLoanApplicationId = _stmt.getText(_columnIndexOfLoanApplicationId)
          val _tmpInstallmentNumber: String
          _tmpInstallmentNumber = _stmt.getText(_columnIndexOfInstallmentNumber)
          val _tmpInstallmentSequence: Int
          _tmpInstallmentSequence = _stmt.getLong(_columnIndexOfInstallmentSequence).toInt()
          val _tmpDueDate: String
          _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          val _tmpInstallmentAmount: Long
          _tmpInstallmentAmount = _stmt.getLong(_columnIndexOfInstallmentAmount)
          val _tmpPaidAmount: Long
          _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaidDate: String?
          if (_stmt.isNull(_columnIndexOfPaidDate)) {
            _tmpPaidDate = null
          } else {
            _tmpPaidDate = _stmt.getText(_columnIndexOfPaidDate)
          }
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          _item = LoanInstallmentEntity(
              id = _tmpId,
              loanApplicationId = _tmpLoanApplicationId,
              installmentNumber = _tmpInstallmentNumber,
              installmentSequence = _tmpInstallmentSequence,
              dueDate = _tmpDueDate,
              installmentAmount = _tmpInstallmentAmount,
              paidAmount = _tmpPaidAmount,
              status = _tmpStatus,
              paidDate = _tmpPaidDate,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot form of observeByLoanApplicationId with the same filter and order, run read-only.
   * It returns an empty list when nothing matches.
   */
  public override suspend fun getByLoanApplicationId(loanApplicationId: String):
      List<LoanInstallmentEntity> {
    val _sql: String = """
        SELECT * FROM loan_installment
        WHERE loanApplicationId = ?
        ORDER BY installmentNumber ASC
    """
    // Read-only with no transaction, like getById.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, loanApplicationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoanApplicationId: Int = getColumnIndexOrThrow(_stmt, "loanApplicationId")
        val _columnIndexOfInstallmentNumber: Int = getColumnIndexOrThrow(_stmt,
            "installmentNumber")
        val _columnIndexOfInstallmentSequence: Int = getColumnIndexOrThrow(_stmt,
            "installmentSequence")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfInstallmentAmount: Int = getColumnIndexOrThrow(_stmt, "installmentAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPaidDate: Int = getColumnIndexOrThrow(_stmt, "paidDate")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _result: MutableList<LoanInstallmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LoanInstallmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLoanApplicationId: String
          _tmpLoanApplicationId = _stmt.getText(_columnIndexOfLoanApplicationId)
          val _tmpInstallmentNumber: String
          _tmpInstallmentNumber = _stmt.getText(_columnIndexOfInstallmentNumber)
          val _tmpInstallmentSequence: Int
          _tmpInstallmentSequence = _stmt.getLong(_columnIndexOfInstallmentSequence).toInt()
          val _tmpDueDate: String
          _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          val _tmpInstallmentAmount: Long
          _tmpInstallmentAmount = _stmt.getLong(_columnIndexOfInstallmentAmount)
          val _tmpPaidAmount: Long
          _tmpPaidAmount = _stmt.getLong(_columnIndexOfPaidAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPaidDate: String?
          if (_stmt.isNull(_columnIndexOfPaidDate)) {
            _tmpPaidDate = null
          } else {
            _tmpPaidDate = _stmt.getText(_columnIndexOfPaidDate)
          }
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          _item = LoanInstallmentEntity(
              id = _tmpId,
              loanApplicationId = _tmpLoanApplicationId,
              installmentNumber = _tmpInstallmentNumber,
              installmentSequence = _tmpInstallmentSequence,
              dueDate = _tmpDueDate,
              installmentAmount = _tmpInstallmentAmount,
              paidAmount = _tmpPaidAmount,
              status = _tmpStatus,
              paidDate = _tmpPaidDate,
              createdDate = _tmpCreatedDate,
              updatedDate = _tmpUpdatedDate,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With no WHERE, a single step() removes every installment row. Open flows on loan_installment
   * then query again and emit null or empty lists.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM loan_installment"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // step() runs the DELETE. No row is returned, so its boolean result is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every installment whose loanApplicationId equals the argument, as one transaction. An
   * id with no rows deletes nothing and raises no error.
   */
  public override suspend fun deleteByLoanApplicationId(loanApplicationId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        DELETE FROM loan_installment
        WHERE loanApplicationId = ?
    """
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The single placeholder is bound at index 1 before stepping; an unbound parameter would
      // compare against NULL and match nothing.
      _stmt.bindText(_argIndex, loanApplicationId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes installments for every application of the customer. A subquery collects the
   * loan_application ids whose customerId matches, and installment rows with those
   * loanApplicationId values are removed. loan_application itself is left unchanged. If that
   * customer's application rows are already gone when this runs, the subquery finds no ids and no
   * installment is deleted, so this has to run before the applications are removed.
   */
  public override suspend fun deleteByCustomerId(customerId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
    DELETE FROM loan_installment
    WHERE loanApplicationId IN (
        SELECT id
        FROM loan_application
        WHERE customerId = ?
    )
    """
    // Only the customerId placeholder is bound; the loan_application lookup happens inside the
    // same statement and transaction.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, customerId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to String, Long or Int through
     * plain bind and get calls, so no type converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
