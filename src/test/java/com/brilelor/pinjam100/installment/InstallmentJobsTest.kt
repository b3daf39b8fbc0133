/*
 * UI tests of the installment schedule, the bills and the transaction history of one loan, checked
 * against the server's API. beforeLaunch signs in, applies for the loan and disburses it through
 * the API, so each test starts with three unpaid monthly installments of 1.075.000. The helpers
 * read installments and history from the server or pay an installment there directly. A test can
 * thus change server state behind the screen and then check that the screen reloads. openBills
 * goes through openSchedule, so it needs the loan's row in the Pinjaman list.
 */
package com.brilelor.pinjam100.installment

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.brilelor.pinjam100.AppTest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Installments and history (jobs 26-31, 36), signed in with a disbursed loan of Rp 3.000.000 over 3 months. */
class InstallmentJobsTest : AppTest() {
    private lateinit var login: JsonObject
    private lateinit var loan: JsonObject
    private val customerId get() = login["user"]!!.jsonObject.str("id")
    private val token get() = login.str("token")
    private val amount = "Rp 1.075.000"   // 3.000.000 / 3 + 2,5% of 3.000.000
    /**
     * One day in milliseconds, used to move the server's clock and to set the token lifetime.
     */
    private val day = 24L * 3600 * 1000

    override fun beforeLaunch() {
        server.accessTokenTtlMillis = day * 365   // still valid when a test moves the server's clock ahead
        login = signIn()
        loan = call("POST", "loan-applications", buildJsonObject {
            put("customerId", customerId); put("loanAmount", 3_000_000); put("tenorMonths", 3); put("purpose", "Modal usaha")
        }, token).jsonObject
        call("POST", "loan-applications/${loan.str("id")}/disbursement", token = token)
    }

    private fun installments() =
        call("GET", "loan-applications/${loan.str("id")}/installments", token = token).jsonArray.map { it.jsonObject }
    private fun history() = call("GET", "customers/$customerId/transactions", token = token).jsonArray.map { it.jsonObject }
    private fun pay(id: String) = call("POST", "installments/$id/pay", token = token)
    /**
     * Top edge, in root coordinates, of the first node with this text; comparing two of them
     * checks on-screen order rather than mere presence.
     */
    private fun top(text: String) = compose.onAllNodes(hasText(text)).onFirst().fetchSemanticsNode().boundsInRoot.top
    /**
     * Swipes down on the first scrollable node, the pull-to-refresh gesture that job36 expects to
     * reload the list.
     */
    private fun pullDown() = compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeDown() }

    private fun openSchedule() {
        click("Pinjaman")
        // The loan row is found by its applicationId, not by its internal id.
        click(loan.str("applicationId"))
        click("Jadwal Angsuran")
        // Waiting for the third row means the whole three-row schedule has loaded.
        waitForText("Angsuran ke-3")
    }

    private fun openBills() {
        openSchedule()
        click("Lihat Tagihan")
        waitForText("Tagihan Angsuran")
    }

    @Test
    fun job26_scheduleListsInstallmentsInOrder() {
        openSchedule()
        installments().forEach { waitForText(it.str("dueDate")) }
        waitForText(amount)
        // No installment has been paid yet, so each shows Belum Dibayar.
        waitForText("Belum Dibayar")
        assertTrue(top("Angsuran ke-1") < top("Angsuran ke-2") && top("Angsuran ke-2") < top("Angsuran ke-3"))
    }

    @Test
    fun job27_billsFilterOverdueAndOpenDetail() {
        // The server's clock 40 days ahead: the first installment is overdue, the others not yet.
        server.clockMillis = System.currentTimeMillis() + day * 40
        openBills()
        waitForText("Angsuran ke-2")
        waitForText("Terlambat")
        click("Menunggak")
        // The Menunggak filter keeps only overdue bills, so the second installment's row must
        // disappear.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Angsuran ke-2")).fetchSemanticsNodes().isEmpty() }
        click("Angsuran ke-1")
        waitForText("Bayar Sekarang")
        click("Tutup")
        // Tutup closes the detail, and its Bayar Sekarang button must go with it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bayar Sekarang")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun job28_payShowsSuccessAndUpdatesServer() {
        openBills()
        click("Angsuran ke-1")
        click("Bayar Sekarang")
        waitForText("Pembayaran Berhasil")
        waitForText(amount)
        assertEquals("PAID", installments().first().str("status"))
        val limit = call("GET", "customers/$customerId/limit", token = token).jsonObject
        // The 30.000.000 limit less the 3.000.000 disbursed is 27.000.000. Paying one installment
        // gives back its 1.000.000 principal but not the 75.000 interest, making 28.000.000.
        assertEquals(28_000_000.0, limit["availableLimit"]!!.jsonPrimitive.double, 0.1)
        // The payment is newer than the disbursement, so it must head the history.
        assertEquals("INSTALLMENT_PAYMENT", history().first().str("type"))
    }

    @Test
    fun job28_payingTheLastInstallmentEndsTheLoan() {
        // The first two installments are paid through the API, so only the last is left to pay on
        // screen.
        installments().take(2).forEach { pay(it.str("id")) }
        openBills()
        click("Angsuran ke-3")
        click("Bayar Sekarang")
        waitForText("Pembayaran Berhasil")
        // LUNAS is the loan's status once every installment is paid.
        assertEquals("LUNAS", call("GET", "loan-applications/${loan.str("id")}", token = token).jsonObject.str("status"))
    }

    @Test
    fun job29_historyListsDisbursementAndPayment() {
        val first = installments().first()
        pay(first.str("id"))
        click("Riwayat")
        waitForText("Pencairan Dana")
        waitForText("Pembayaran Angsuran")
        waitForText("Rp 3.000.000")
        waitForText(amount)
        waitForText("Berhasil")
        // Each entry's reference number must appear, and so must its date cut to the first ten
        // characters, the calendar day.
        history().forEach { waitForText(it.str("referenceNumber")); waitForText(it.str("date").take(10)) }
    }

    @Test
    fun job30_disbursementRowOpensDetail() {
        click("Riwayat")
        click("Pencairan Dana")
        waitForText("Detail Pencairan")
        // single() holds because nothing has been paid in this test, so the disbursement is the
        // only entry.
        listOf("Rp 3.000.000", "BCA", "0123456789", "Budi Santoso", history().single().str("referenceNumber"))
            .forEach { waitForText(it) }
    }

    @Test
    fun job31_paymentRowOpensInstallmentDetail() {
        // The pay response carries the paidDate that the detail screen must show.
        val paid = pay(installments().first().str("id")).jsonObject
        click("Riwayat")
        click("Pembayaran Angsuran")
        waitForText("Detail Pembayaran Angsuran")
        listOf(amount, paid.str("paidDate"), "Sudah Dibayar").forEach { waitForText(it) }
    }

    @Test
    fun job36_pullDownReloadsHistoryAndBills() {
        click("Riwayat")
        waitForText("Pencairan Dana")
        // Paid through the API after the history has loaded, so only a pull-down reload can show
        // the new payment.
        pay(installments().first().str("id"))
        pullDown()
        waitForText("Pembayaran Angsuran")
        openBills()
        waitForText("Angsuran ke-2")
        // The bills list shows only unpaid installments, so after this payment and a reload the
        // second row must go while the third stays.
        pay(installments()[1].str("id"))
        pullDown()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Angsuran ke-2")).fetchSemanticsNodes().isEmpty() }
        waitForText("Angsuran ke-3")
    }
}
