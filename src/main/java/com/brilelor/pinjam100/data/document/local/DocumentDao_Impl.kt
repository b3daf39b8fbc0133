/*
 * Implements DocumentDao; the interface has no methods, so this class runs no statements and lists
 * no type converters.
 */
package com.brilelor.pinjam100.data.document.local

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DocumentDao_Impl(
  __db: RoomDatabase,
) : DocumentDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
