/*
 * Checks the Room limit DAO against a fresh in-memory AppDatabase. Two upserts for one customer
 * must leave a single row holding the later values. A lookup for an unknown customer gives null,
 * and deleting by customer removes the row.
 */
package com.brilelor.pinjam100.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brilelor.pinjam100.core.database.AppDatabase
import com.brilelor.pinjam100.data.limit.local.LimitEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric with the plain Application in place of the app's own class, so none of
 * the app's startup code runs around the database.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RoomDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // A new in-memory database for each test, so no rows carry over between tests; tearDown
        // closes it.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun limit_upsertReplacesRowOfCustomer() = runBlocking {
        val dao = db.limitDao()
        dao.upsert(LimitEntity("c1", "l1", 9_000_000.0, 9_000_000.0, "2025-12-01", "2025-12-01"))
        // Same first two arguments as above with a lower fourth value; reading back 6.000.000
        // shows the first row was replaced rather than kept beside it.
        dao.upsert(LimitEntity("c1", "l1", 9_000_000.0, 6_000_000.0, "2025-12-01", "2025-12-02"))

        assertEquals(6_000_000.0, dao.getByCustomerId("c1")!!.availableLimit, 0.0)
        assertNull(dao.getByCustomerId("c2"))
        dao.deleteByCustomerId("c1")
        assertNull(dao.getByCustomerId("c1"))
    }
}
