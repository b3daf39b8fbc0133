/*
 * Room DAO for the rekening table; it declares no methods.
 */
package com.brilelor.pinjam100.data.rekening.local

import androidx.room.Dao

@Dao
interface RekeningDao
