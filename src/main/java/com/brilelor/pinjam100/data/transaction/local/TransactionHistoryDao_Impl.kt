/*
 * Implements TransactionHistoryDao; the interface has no methods, so this class runs no statements
 * and lists no type converters.
 */
package com.brilelor.pinjam100.data.transaction.local

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TransactionHistoryDao_Impl(
  __db: RoomDatabase,
) : TransactionHistoryDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
