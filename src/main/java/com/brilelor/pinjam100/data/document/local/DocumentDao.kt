/*
 * Room DAO for documents; it declares no methods.
 */
package com.brilelor.pinjam100.data.document.local

import androidx.room.Dao

@Dao
interface DocumentDao
