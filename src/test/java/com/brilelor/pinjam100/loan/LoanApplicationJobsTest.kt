/*
 * UI tests of applying for a loan, listing and opening applications, and disbursing one, each for
 * a customer signed in with a 30.000.000 limit and no loans. The apply helper drives the form up
 * to the summary screen. The tests then submit and compare the screen with the applications, limit
 * and transactions read back from the server. createApplication makes applications through the API
 * instead, so the list and detail screens are checked against known data.
 */
package com.brilelor.pinjam100.loan

import androidx.compose.ui.test.onNodeWithContentDescription
import com.brilelor.pinjam100.AppTest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test

class LoanApplicationJobsTest : AppTest() {
    private lateinit var login: JsonObject
    private val customerId get() = login["user"]!!.jsonObject.str("id")
    private val token get() = login.str("token")
    override fun beforeLaunch() {
        login = signIn()
    }

    private fun createApplication(amount: Long, tenor: Int) = call("POST", "loan-applications", buildJsonObject {
        put("customerId", customerId); put("loanAmount", amount); put("tenorMonths", tenor); put("purpose", "Modal usaha")
    }, token).jsonObject

    private fun applications() = call("GET", "customers/$customerId/loan-applications", token = token).jsonArray.map { it.jsonObject }

    /** Pinjaman tab -> form -> review -> submit. */
    private fun apply(amount: String) {
        click("Pinjaman")
        click("Ajukan Pinjaman")
        waitForText("Limit tersedia: Rp 30.000.000")
        input("Jumlah Pinjaman", amount)
        click("6 bulan")
        input("Tujuan Pinjaman", "Renovasi rumah")
        click("Lanjut")
        waitForText("Ringkasan Pinjaman")
    }

    @Test
    fun jobs21and22_applyReviewSubmitAndApprovalStatus() {
        apply("6000000")
        waitForText("2,5% per bulan")
        waitForText("Rp 1.150.000")   // 6.000.000 / 6 + 2,5% of 6.000.000
        // The total repaid is 6 × 1.150.000.
        waitForText("Rp 6.900.000")
        click("Ajukan")
        waitForText("Pengajuan Disetujui")
        // Diproses is how the screen shows the PENGAJUAN status checked below, both as text and as
        // an icon's content description.
        waitForText("Diproses")
        compose.onNodeWithContentDescription("Diproses").assertExists()
        val app = applications().single()
        waitForText(app.str("applicationId"))
        // The amount is read back as text, so it must be a whole number with no decimal part, or
        // toLong throws.
        assertEquals(6_000_000L, app.str("loanAmount").toLong())
        assertEquals("PENGAJUAN", app.str("status"))
    }

    @Test
    fun job21_overLimitIsRefusedWithReason() {
        apply("40000000")   // limit is 3 x 10.000.000
        click("Ajukan")
        // 40.000.000 exceeds the 30.000.000 limit, so the application is refused at once and its
        // reason is shown.
        waitForText("Ditolak")
        val app = applications().single()
        assertEquals("DITOLAK", app.str("status"))
        waitForText(app.str("rejectionReason"))
        compose.onNodeWithContentDescription("Ditolak").assertExists()
    }

    @Test
    fun job23_listShowsApplications() {
        // Created after launch: the list loads when the Pinjaman tab opens.
        val first = createApplication(2_000_000, 3)
        // 50.000.000 exceeds the limit, so this application is refused and the list must show
        // Ditolak for it.
        val second = createApplication(50_000_000, 12)
        click("Pinjaman")
        waitForText(second.str("applicationId"))
        waitForText(first.str("applicationId"))
        waitForText("Rp 2.000.000")
        waitForText("Rp 50.000.000")
        waitForText("Ditolak")
    }

    @Test
    fun job24_detailShowsTheApplication() {
        // 4.500.000 fits within the limit, so the application stays in process.
        val app = createApplication(4_500_000, 6)
        click("Pinjaman")
        click(app.str("applicationId"))
        waitForText("Detail Pinjaman")
        listOf(app.str("applicationId"), "Rp 4.500.000", "6 bulan", "2,5% per bulan", "Modal usaha", "Diproses")
            .forEach { waitForText(it) }
    }

    @Test
    fun job25_disburseToSavedAccount() {
        apply("6000000")
        click("Ajukan")
        click("Lanjut Pencairan")
        // The money goes to the customer's saved account, whose bank and number the success screen
        // must show.
        click("Cairkan Dana")
        waitForText("Pencairan Berhasil")
        waitForText("BCA")
        waitForText("0123456789")
        assertEquals("BERJALAN", applications().single().str("status"))
        val limit = call("GET", "customers/$customerId/limit", token = token).jsonObject
        // 30.000.000 less the 6.000.000 disbursed.
        assertEquals(24_000_000.0, limit["availableLimit"]!!.jsonPrimitive.double, 0.1)
        val history = call("GET", "customers/$customerId/transactions", token = token).jsonArray.map { it.jsonObject }
        // single() holds because the disbursement is the customer's only transaction, and it is
        // for the full 6.000.000.
        assertEquals("DISBURSEMENT", history.single().str("type"))
        assertEquals(6_000_000.0, history.single()["amount"]!!.jsonPrimitive.double, 0.1)
    }
}
