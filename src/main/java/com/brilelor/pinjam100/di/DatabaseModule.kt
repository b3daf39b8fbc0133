/*
 * Supplies the Room database and its limit DAO to the singleton component; the DAO provider takes
 * the database as input, so every DAO comes from the one shared database.
 */
package com.brilelor.pinjam100.di

import android.content.Context
import androidx.room.Room
import com.brilelor.pinjam100.core.database.AppDatabase
import com.brilelor.pinjam100.data.limit.local.LimitDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Scoped as a singleton so all consumers share one Room instance backed by the file
     * pinjam100.db.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "pinjam100.db").build()

    /**
     * Unscoped: each injection calls db.limitDao() again, always on the single database.
     */
    @Provides
    fun provideLimitDao(db: AppDatabase): LimitDao = db.limitDao()
}
