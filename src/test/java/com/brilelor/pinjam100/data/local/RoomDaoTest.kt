package com.brilelor.pinjam100.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brilelor.pinjam100.core.database.AppDatabase
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentEntity
import com.brilelor.pinjam100.data.limit.local.LimitEntity
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RoomDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    private fun app(id: String, no: String, status: String = "PENGAJUAN") =
        LoanApplicationEntity(id, no, "c1", 3_000_000, 6, 2.5, null, status)

    @Test
    fun loanApplications_insertReplaceAndRead() = runBlocking {
        val dao = db.loanApplicationDao()
        dao.insertAll(listOf(app("1", "APP-000001"), app("2", "APP-000002")))
        dao.insert(app("1", "APP-000001", "BERJALAN"))

        assertEquals(listOf("2", "1"), dao.observeAll().first().map { it.id })
        assertEquals("BERJALAN", dao.getById("1")?.status)
        assertEquals(app("2", "APP-000002"), dao.observeById("2").first())

        dao.delete(app("2", "x"))
        assertNull(dao.getById("2"))
        dao.deleteAll()
        assertEquals(emptyList<LoanApplicationEntity>(), dao.observeAll().first())
    }

    @Test
    fun installments_deletedByCustomerThroughLoanApplicationTable() = runBlocking {
        db.loanApplicationDao().insert(app("1", "APP-000001"))
        val dao = db.loanInstallmentDao()
        dao.insert(LoanInstallmentEntity("i1", "1", "1", 1, "2026-01-01", 575_000, 0, "UNPAID", null, "2025-12-01T00:00:00Z", null))

        dao.deleteByCustomerId("c1")
        assertEquals(emptyList<LoanInstallmentEntity>(), dao.getByLoanApplicationId("1"))
    }

    @Test
    fun limit_upsertReplacesRowOfCustomer() = runBlocking {
        val dao = db.limitDao()
        dao.upsert(LimitEntity("c1", "l1", 9_000_000.0, 9_000_000.0, "2025-12-01", "2025-12-01"))
        dao.upsert(LimitEntity("c1", "l1", 9_000_000.0, 6_000_000.0, "2025-12-01", "2025-12-02"))

        assertEquals(6_000_000.0, dao.getByCustomerId("c1")!!.availableLimit, 0.0)
        assertNull(dao.getByCustomerId("c2"))
        dao.deleteByCustomerId("c1")
        assertNull(dao.getByCustomerId("c1"))
    }
}
