/*
 * Implements LoanApplicationDao on a RoomDatabase with prepared SQLite statements. Writes go
 * through an insert adapter that replaces any row with the same id and a delete adapter keyed by
 * id. Reads come either as Flows that run again after loan_application changes or as one-shot
 * suspend lookups. One shared converter builds every row that is read. Each prepared statement is
 * closed in a finally block.
 */
package com.brilelor.pinjam100.data.loanapplication.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "LocalVariableName")
public class LoanApplicationDao_Impl(
  __db: RoomDatabase,
) : LoanApplicationDao {
  /**
   * The database that every Flow and suspending call in this class runs its statements against.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter built on INSERT OR REPLACE, so an entity with an existing id overwrites that
   * row.
   */
  private val __insertAdapterOfLoanApplicationEntity: EntityInsertAdapter<LoanApplicationEntity>

  private val __deleteAdapterOfLoanApplicationEntity: EntityDeleteOrUpdateAdapter<LoanApplicationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLoanApplicationEntity = object : EntityInsertAdapter<LoanApplicationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `loan_application` (`id`,`applicationId`,`customerId`,`loanAmount`,`tenorMonths`,`interestRate`,`purpose`,`status`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in column order. purpose is the only nullable column, so
      // it binds NULL when missing. tenorMonths is widened to Long because integers bind as Long.
      protected override fun bind(statement: SQLiteStatement, entity: LoanApplicationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.applicationId)
        statement.bindText(3, entity.customerId)
        statement.bindLong(4, entity.loanAmount)
        statement.bindLong(5, entity.tenorMonths.toLong())
        statement.bindDouble(6, entity.interestRate)
        val _tmpPurpose: String? = entity.purpose
        if (_tmpPurpose == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPurpose)
        }
        statement.bindText(8, entity.status)
      }
    }
    // The delete matches on id alone, so the other fields of the passed entity make no difference.
    this.__deleteAdapterOfLoanApplicationEntity = object : EntityDeleteOrUpdateAdapter<LoanApplicationEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `loan_application` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LoanApplicationEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override fun observeAll(): Flow<List<LoanApplicationEntity>> {
    // Newest first, by descending applicationId.
    val _sql: String = "SELECT * FROM loan_application ORDER BY applicationId DESC"
    // false means the query does not run in a transaction. The table list makes the Flow run the
    // query again after any write to loan_application.
    return createFlow(__db, false, arrayOf("loan_application")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LoanApplicationEntity> = mutableListOf()
        // step returns true once per row, so an empty table gives an empty list.
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_LoanApplicationEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeById(id: String): Flow<LoanApplicationEntity?> {
    val _sql: String = "SELECT * FROM loan_application WHERE id = ?"
    return createFlow(__db, false, arrayOf("loan_application")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: LoanApplicationEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_LoanApplicationEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): LoanApplicationEntity? {
    val _sql: String = "SELECT * FROM loan_application WHERE id = ?"
    // The flags ask for a read-only connection outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: LoanApplicationEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_LoanApplicationEntity(_stmt)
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
   * The flags ask for a write connection inside a transaction, so a failure partway through rolls
   * back the whole list.
   */
  public override suspend fun insertAll(loanApplications: List<LoanApplicationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLoanApplicationEntity.insert(_connection, loanApplications)
  }

  public override suspend fun insert(loanApplication: LoanApplicationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLoanApplicationEntity.insert(_connection, loanApplication)
  }

  /**
   * Deleting an id that has no row changes nothing.
   */
  public override suspend fun delete(loanApplication: LoanApplicationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLoanApplicationEntity.handle(_connection, loanApplication)
  }

  /**
   * Clears every loan application. LoanInstallmentDao.deleteByCustomerId looks up ids in this
   * table, so it must run before this method.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM loan_application"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Finds each column by name with getColumnIndexOrThrow, so a missing column throws instead of
   * reading a wrong index. purpose is checked for NULL before it is read. tenorMonths is read as a
   * Long and narrowed with toInt, which keeps only the low 32 bits; for example, 4294967297
   * becomes 1.
   */
  private fun __entityStatementConverter_LoanApplicationEntity(statement: SQLiteStatement): LoanApplicationEntity {
    val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(statement, "purpose")
    val _tmpPurpose: String?
    if (statement.isNull(_columnIndexOfPurpose)) {
      _tmpPurpose = null
    } else {
      _tmpPurpose = statement.getText(_columnIndexOfPurpose)
    }
    return LoanApplicationEntity(
        id = statement.getText(getColumnIndexOrThrow(statement, "id")),
        applicationId = statement.getText(getColumnIndexOrThrow(statement, "applicationId")),
        customerId = statement.getText(getColumnIndexOrThrow(statement, "customerId")),
        loanAmount = statement.getLong(getColumnIndexOrThrow(statement, "loanAmount")),
        tenorMonths = statement.getLong(getColumnIndexOrThrow(statement, "tenorMonths")).toInt(),
        interestRate = statement.getDouble(getColumnIndexOrThrow(statement, "interestRate")),
        purpose = _tmpPurpose,
        status = statement.getText(getColumnIndexOrThrow(statement, "status")),
    )
  }

  /**
   * Lists no type converters, since every column maps to text, an integer or a real number.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
