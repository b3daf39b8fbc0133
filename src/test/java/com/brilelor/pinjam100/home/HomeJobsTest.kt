/*
 * End-to-end UI tests of the signed-in home area, driven through AppTest's compose rule by visible
 * text and checked against data the test fetches from the server with the same token. beforeLaunch
 * creates a loan and disburses it through the API. Every test therefore opens onto an account with
 * a 30.000.000 limit, 27.000.000 still available and two installments already past due. The
 * h1400dp qualifier gives Robolectric a screen 1400dp tall.
 */
package com.brilelor.pinjam100.home

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brilelor.pinjam100.AppTest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Jobs 16-20, 32, 34, 35 for an onboarded customer with a 3.000.000 loan disbursed 70 days ago. */
@Config(qualifiers = "h1400dp")
class HomeJobsTest : AppTest() {
    private lateinit var login: JsonObject
    private val user get() = login["user"]!!.jsonObject

    override fun beforeLaunch() {
        login = signIn()
        val token = login.str("token")
        val app = call("POST", "loan-applications", buildJsonObject {
            put("customerId", user.str("id")); put("loanAmount", 3_000_000); put("tenorMonths", 3); put("purpose", "Modal usaha")
        }, token).jsonObject
        // Moving the server's clock back 70 days dates the disbursement, and so the monthly due
        // dates, in the past. The first two fall before today and the third after it, which job32
        // relies on. Setting the clock to null returns the server to real time.
        server.clockMillis = System.currentTimeMillis() - 70L * 86_400_000
        call("POST", "loan-applications/${app.str("id")}/disbursement", token = token)
        server.clockMillis = null
    }

    private fun profileMenu(item: String) {
        click("Profil")
        click(item)
    }

    @Test
    fun job16_profileShowsDataStatusAndMenu() {
        click("Profil")
        listOf("Budi Santoso", user.str("customerNumber"), "081234567890", "budi@example.com", "Menunggu Verifikasi",
            "Data Pribadi", "Ubah Password", "Bantuan", "Tentang Aplikasi").forEach { waitForText(it) }
        // Logging out must lead back to the start screen, recognised by its Daftar text.
        click("Keluar")
        waitForText("Daftar")
    }

    @Test
    fun job17_personalDataSettingShowsSavedData() {
        profileMenu("Data Pribadi")
        listOf("3171234567890001", "Jakarta", "1990-05-17", "Jl. Merdeka 1", "GAMBIR", "PT Contoh", "Rp 10.000.000",
            "BCA", "0123456789").forEach { waitForText(it) }
    }

    @Test
    fun job18_homeShowsLimitsFromServer_offlineTheCachedOnes() {
        // 30.000.000 is the credit limit, and 27.000.000 is what is left after the 3.000.000
        // disbursement.
        waitForText("Rp 30.000.000")
        waitForText("Rp 27.000.000")
        // With the server stopped, recreating the activity makes the home screen load again with
        // nothing to answer it, so the amounts can only come from the app's stored copy.
        server.stop()
        compose.activityRule.scenario.recreate()
        waitForText("Rp 27.000.000")
        waitForText("Rp 30.000.000")
    }

    @Test
    fun job19_productsAndDetailLeadToApplication() {
        waitForText("2,5% per bulan")
        waitForText("3, 6, 12 bulan")
        click("Pinjaman Tunai")
        waitForText("Sesuai limit tersedia")
        click("Ajukan Pinjaman")
        waitForText("Jumlah Pinjaman")
    }

    @Test
    fun job20_simulationComputesMonthlyInstallment() {
        click("Simulasi Pinjaman")
        waitForText("Jumlah Pinjaman")
        // No installment is shown until an amount has been entered.
        compose.onNodeWithText("Angsuran per Bulan").assertDoesNotExist()
        // onNode needs exactly one match, so this also checks that the simulation screen has a
        // single text field.
        compose.onNode(hasSetTextAction()).performTextInput("6000000")
        click("6 bulan")
        // 6.000.000 over 6 months is 1.000.000 principal plus 2,5% interest of 150.000, giving
        // 1.150.000 a month; six of them make 6.900.000.
        waitForText("Rp 1.150.000")
        waitForText("Rp 6.900.000")
    }

    @Test
    fun job32_notificationsListOverdueInstallmentsAndPromos() {
        // The server's own list picks out the overdue bills, so their due dates need not be
        // computed here.
        val overdue = call("GET", "customers/${user.str("id")}/installments", token = login.str("token")).jsonArray
            .map { it.jsonObject }.filter { it.str("status") == "OVERDUE" }
        assertEquals(2, overdue.size)
        waitForText("Limit Kredit")
        compose.onNodeWithContentDescription("Notifikasi").performClick()
        overdue.forEach { waitForText("Jatuh tempo " + it.str("dueDate")) }
        // Each overdue bill is 3.000.000 / 3 + 2,5% of 3.000.000 = 1.075.000, and each has its own
        // Bayar Sekarang button.
        waitForText("Rp 1.075.000")
        compose.onAllNodesWithText("Bayar Sekarang").assertCountEquals(2)
        waitForText("Bunga Spesial untuk Pelanggan Setia")
        // Bayar Sekarang opens that bill: its detail with Bayar Sekarang and Tutup.
        compose.onAllNodesWithText("Bayar Sekarang")[0].performClick()
        waitForText("Tutup")
    }

    @Test
    fun job34_helpShowsFaq() {
        profileMenu("Bantuan")
        listOf("Pembayaran", "Berapa bunga pinjaman?", "Bunga 2,5% per bulan dari jumlah pinjaman").forEach { waitForText(it) }
    }

    @Test
    fun job35_aboutShowsNameVersionAndPurpose() {
        profileMenu("Tentang Aplikasi")
        waitForText("Versi 1.0.0")
        waitForText("aplikasi pinjaman tunai")
        compose.onNodeWithText("Pinjam100").assertExists()
    }
}
