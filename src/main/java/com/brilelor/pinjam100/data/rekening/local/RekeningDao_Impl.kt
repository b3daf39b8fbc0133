/*
 * Implements RekeningDao; the interface has no methods, so this class runs no statements and lists
 * no type converters.
 */
package com.brilelor.pinjam100.data.rekening.local

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RekeningDao_Impl(
  __db: RoomDatabase,
) : RekeningDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
