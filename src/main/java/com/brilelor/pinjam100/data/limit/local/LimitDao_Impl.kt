/*
 * Implements LimitDao against a RoomDatabase using SQLite statements bound by hand. The
 * constructor builds one upsert adapter that pairs an INSERT with an UPDATE keyed on customerId,
 * and upsert hands each entity to it. getByCustomerId and deleteByCustomerId prepare their own
 * statement on each call. Every method runs through performSuspending on the shared database: the
 * read passes true, false and both writes pass false, true. Every prepared statement is closed in
 * a finally block.
 */
package com.brilelor.pinjam100.data.limit.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "LocalVariableName")
public class LimitDao_Impl(
  __db: RoomDatabase,
) : LimitDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused across calls. It tries the INSERT first and falls back to the UPDATE
   * when the insert collides with an existing customerId.
   */
  private val __upsertAdapterOfLimitEntity: EntityUpsertAdapter<LimitEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfLimitEntity = EntityUpsertAdapter<LimitEntity>(object : EntityInsertAdapter<LimitEntity>() {
      // The column order here fixes bind indexes 1 to 6 below. Reordering one without the other
      // would store values in the wrong columns.
      protected override fun createQuery(): String = "INSERT INTO `limits` (`customerId`,`id`,`creditLimit`,`availableLimit`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LimitEntity) {
        statement.bindText(1, entity.customerId)
        statement.bindText(2, entity.id)
        statement.bindDouble(3, entity.creditLimit)
        statement.bindDouble(4, entity.availableLimit)
        statement.bindText(5, entity.createdDate)
        statement.bindText(6, entity.updatedDate)
      }
    }, object : EntityDeleteOrUpdateAdapter<LimitEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `limits` SET `customerId` = ?,`id` = ?,`creditLimit` = ?,`availableLimit` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `customerId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LimitEntity) {
        statement.bindText(1, entity.customerId)
        statement.bindText(2, entity.id)
        statement.bindDouble(3, entity.creditLimit)
        statement.bindDouble(4, entity.availableLimit)
        statement.bindText(5, entity.createdDate)
        statement.bindText(6, entity.updatedDate)
        // The seventh parameter fills the WHERE clause, so the row matched is the one whose
        // primary key equals the entity's customerId. Because customerId is also set to itself,
        // the key never changes on update.
        statement.bindText(7, entity.customerId)
      }
    })
  }

  public override suspend fun upsert(limit: LimitEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLimitEntity.upsert(_connection, limit)
  }

  public override suspend fun getByCustomerId(customerId: String): LimitEntity? {
    // LIMIT 1 caps the result at one row, although the customerId primary key already allows only
    // one match.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM limits 
        |        WHERE customerId = ?
        |        LIMIT 1
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, customerId)
        // Column indexes are looked up by name before stepping, so a missing column throws here
        // instead of a wrong column being read later.
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreditLimit: Int = getColumnIndexOrThrow(_stmt, "creditLimit")
        val _columnIndexOfAvailableLimit: Int = getColumnIndexOrThrow(_stmt, "availableLimit")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        // Only one step is taken. If no row matches, step() returns false and the method gives
        // null; otherwise the first row is copied into a new LimitEntity.
        val _result: LimitEntity?
        if (_stmt.step()) {
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreditLimit: Double
          _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit)
          val _tmpAvailableLimit: Double
          _tmpAvailableLimit = _stmt.getDouble(_columnIndexOfAvailableLimit)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpUpdatedDate: String
          _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          _result = LimitEntity(_tmpCustomerId,_tmpId,_tmpCreditLimit,_tmpAvailableLimit,_tmpCreatedDate,_tmpUpdatedDate)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // The finally block releases the statement even when binding, a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deleting a customerId that has no row runs without error and changes nothing.
   */
  public override suspend fun deleteByCustomerId(customerId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM limits WHERE customerId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, customerId)
      // A single step executes the DELETE. Its result is not checked, so the caller is not told
      // how many rows were removed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column is a String or a Double, which SQLite binds directly
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
