/*
 * UI tests of onboarding for a customer signed in without a completed profile: personal and
 * employment data, ID-card and selfie photos, bank account, and a summary that saves everything.
 * Helpers find fields by their label text: text fields by a set-text action, pickers by a click
 * action, and picker choices as text inside a dialog. fillPersonalData, takePhotos and
 * fillBankAccount each complete one step and are chained by Lanjut clicks, so a test that needs a
 * later step passes through the earlier ones. After a save or a refusal, the tests compare the
 * summary with the customer, bank account and limit read from the server.
 */
package com.brilelor.pinjam100.onboarding

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.brilelor.pinjam100.AppTest
import com.brilelor.pinjam100.R
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** Onboarding (jobs 10-15) as a new customer (profileCompleted false); the camera is the stand-in camera. */
class OnboardingJobsTest : AppTest() {
    private lateinit var login: JsonObject
    private val customerId get() = login["user"]!!.jsonObject.str("id")
    override fun beforeLaunch() {
        login = signIn(onboarded = false)
    }

    private fun customer() = call("GET", "customers/$customerId", token = login.str("token")).jsonObject
    /**
     * Region lists are fetched without a token, and only each entry's name is kept.
     */
    private fun names(path: String) = call("GET", path).jsonArray.map { it.jsonObject.str("name") }

    /**
     * Waits up to ten seconds until at least one node matches; waitUntil throws a timeout if none
     * appears.
     */
    private fun await(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A text field whose text includes its label, so the label alone finds it; onNode fails if
     * more than one field matches.
     */
    private fun textField(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun pickerField(label: String) = compose.onNode(hasText(label) and hasClickAction())
    /**
     * Matches only inside a dialog, so a choice is not confused with the same text in the form
     * behind it.
     */
    private fun dialogItem(text: String) = hasText(text) and hasAnyAncestor(isDialog())

    /** Opens the picker [label], checks it lists exactly the server's [path] items, and picks [choice]. */
    private fun pick(label: String, choice: String, path: String? = null) {
        // Scrolls the field into view first, since lower fields can be off screen.
        pickerField(label).performScrollTo().performClick()
        await(dialogItem(choice))
        if (path != null) {
            names(path).forEach { compose.onNode(dialogItem(it)).assertExists() }
            // Every clickable node in the dialog except the close button must be a server item, so
            // the count proves the dialog lists nothing beyond the server's list.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).assertCountEquals(names(path).size + 1) // + Tutup
        }
        compose.onNode(dialogItem(choice)).performClick()
        // The field must now show the chosen name.
        pickerField(label).assert(hasText(choice))
    }

    /** Picks the 15th of the shown month in the date picker of [label]; returns it as yyyy-MM-dd. */
    private fun pickDate(label: String): String {
        pickerField(label).performScrollTo().performClick()
        // Waits for the date picker's header through the Material library's own string resource,
        // so the check does not depend on its wording.
        waitForText(compose.activity.getString(R.string.mtrl_picker_date_header_unselected))
        // The 15th exists in every month.
        val day = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(15)
        // The day is found by its full US-English date, with month name, day and year, as part of
        // a clickable node's text.
        compose.onNode(hasText(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US).format(day), substring = true) and hasClickAction())
            .performClick()
        click("Pilih")
        // The field shows the chosen day as yyyy-MM-dd, the same form that is returned for
        // comparison with the server.
        pickerField(label).assert(hasText(day.toString()))
        return day.toString()
    }

    /**
     * A linked map keeps insertion order, so fields are filled and later checked in the same
     * order.
     */
    private val typed = linkedMapOf(
        "Tempat Lahir" to "Bandung", "Alamat" to "Jl. Dago 10", "Kode Pos" to "40135",
        "Jenis Pekerjaan" to "Karyawan Swasta", "Nama Perusahaan" to "PT Maju Jaya", "Jabatan" to "Analis",
        "Alamat Perusahaan" to "Jl. Asia Afrika 8", "Telepon Perusahaan" to "0224200000",
    )

    /** Fills the whole personal-data screen; returns the values as the summary and server show them. */
    private fun fillPersonalData(): Map<String, String> {
        typed.forEach { (label, value) -> input(label, value) }
        // The income is typed with thousands dots, and the field must keep only the digits.
        input("Penghasilan per Bulan", "8.500.000")
        textField("Penghasilan per Bulan").assert(hasText("8500000"))
        val birthDate = pickDate("Tanggal Lahir")
        val startDate = pickDate("Tanggal Mulai Bekerja")
        click("Perempuan")
        // Provinsi passes no path, so only its chosen item is checked. Each lower level is checked
        // against the server's list at its path, which follows the choice above it.
        pick("Provinsi", "DKI JAKARTA")
        pick("Kota/Kabupaten", "KOTA ADMINISTRASI JAKARTA PUSAT", "wilayah/regencies/31")
        pick("Kecamatan", "GAMBIR", "wilayah/districts/31.73")
        pick("Kelurahan/Desa", "CIDENG", "wilayah/villages/31.73.01")
        // Rechecks the typed fields after the dialogs and scrolling, so none was lost while the
        // pickers were in use.
        typed.forEach { (label, value) -> textField(label).assert(hasText(value)) }
        // The returned values are written as the summary shows them, with the income as plain
        // digits and the dates as yyyy-MM-dd.
        return typed + mapOf(
            "Penghasilan per Bulan" to "8500000", "Tanggal Lahir" to birthDate, "Tanggal Mulai Bekerja" to startDate,
            "Jenis Kelamin" to "Perempuan", "Provinsi" to "DKI JAKARTA", "Kota/Kabupaten" to "KOTA ADMINISTRASI JAKARTA PUSAT",
            "Kecamatan" to "GAMBIR", "Kelurahan/Desa" to "CIDENG",
        )
    }

    /** ID card and selfie through the stand-in camera, each uploaded. */
    private fun takePhotos() {
        click("Ambil Foto")
        // The taken picture appears under this content description before it can be uploaded.
        await(hasContentDescription("Foto KTP"))
        click("Unggah")
        waitForText("Foto KTP berhasil diunggah")
        click("Lanjut")
        click("Ambil Foto")
        await(hasContentDescription("Foto selfie"))
        click("Unggah")
        waitForText("Foto selfie berhasil diunggah")
        click("Lanjut")
    }

    private fun fillBankAccount() {
        pick("Nama Bank", "BNI")
        input("Nomor Rekening", "0012345678")
        input("Nama Pemilik Rekening", "Siti Aminah")
        textField("Nomor Rekening").assert(hasText("0012345678"))
    }

    private fun summaryShows(text: String) {
        // performScrollToNode fails when no node matches, so scrolling to a text also asserts that
        // the summary contains it.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
    }

    @Test
    fun jobs10and11_personalAndEmploymentData() {
        waitForText("Data Pribadi")
        // Regions: each list is loaded from the previous choice, and a new choice clears the levels below.
        pick("Provinsi", "JAWA BARAT")
        pick("Kota/Kabupaten", "KOTA BANDUNG", "wilayah/regencies/32")
        pick("Provinsi", "DKI JAKARTA")
        pickerField("Kota/Kabupaten").assert(!hasText("KOTA BANDUNG"))
        fillPersonalData()
        click("Lanjut")
        // Posisikan KTP belongs to the ID-card photo step that follows personal data.
        waitForText("Posisikan KTP")
    }

    @Test
    fun jobs13and14_identityCardAndSelfie() {
        // Lanjut passes the personal-data step with its fields empty, so the photo steps can be
        // tested on their own.
        click("Lanjut")
        click("Ambil Foto")
        await(hasContentDescription("Foto KTP"))
        waitForText("Verifikasi KTP")
        click("Ulangi") // retake on the verification screen
        click("Ambil Foto")
        await(hasContentDescription("Foto KTP"))
        click("Unggah")
        waitForText("Foto KTP berhasil diunggah")
        // With only the KTP stored, the customer is still UNVERIFIED.
        assertEquals("UNVERIFIED", customer().str("verificationStatus"))
        click("Lanjut")
        waitForText("Pastikan wajah terlihat jelas")
        click("Ambil Foto")
        await(hasContentDescription("Foto selfie"))
        click("Unggah")
        waitForText("Foto selfie berhasil diunggah")
        assertEquals("VERIFIED", customer().str("verificationStatus")) // KTP and SELFIE both stored
    }

    @Test
    fun jobs12and15_bankAccountThenReviewAndSave() {
        waitForText("Data Pribadi")
        val entered = fillPersonalData()
        click("Lanjut")
        takePhotos()
        fillBankAccount()
        click("Lanjut")
        waitForText("Periksa kembali data Anda sebelum menyimpan.")
        (entered.values + listOf("BNI", "0012345678", "Siti Aminah")).forEach(::summaryShows)
        summaryShows("Simpan")
        click("Simpan")
        waitForText("Beranda")
        waitForText("25.500.000") // limit = 3 x income, on the main screen
        val saved = customer()
        assertEquals("Bandung", saved.str("placeOfBirth"))
        assertEquals("CIDENG", saved.str("village"))
        // The picked birth date must reach the server unchanged, as yyyy-MM-dd.
        assertEquals(entered["Tanggal Lahir"], saved.str("birthDate"))
        assertEquals("VERIFIED", saved.str("verificationStatus"))
        val rekening = call("GET", "customers/$customerId/rekening", token = login.str("token")).jsonObject
        assertEquals("0012345678", rekening.str("noRekening"))
        assertEquals("BNI", rekening.str("namaBank"))
        val limit = call("GET", "customers/$customerId/limit", token = login.str("token")).jsonObject
        // The server's credit limit must match the amount shown on the main screen.
        assertEquals(25_500_000.0, limit["creditLimit"]!!.jsonPrimitive.double, 0.1)
    }

    @Test
    fun job15_refusedSaveShowsServerMessageAndKeepsData() {
        input("Tempat Lahir", "Bandung") // no monthly income: the server refuses
        click("Lanjut")
        takePhotos()
        fillBankAccount()
        click("Lanjut")
        summaryShows("Simpan")
        click("Simpan")
        // The server's refusal message must appear while the summary screen stays open.
        waitForText("Penghasilan bulanan wajib diisi")
        summaryShows("Bandung")
        summaryShows("0012345678")
        summaryShows("Simpan") // still on the summary
        // The key must be present with a JSON null; a missing key would give Kotlin null and fail
        // this comparison.
        assertEquals(JsonNull, customer()["placeOfBirth"]) // nothing saved
    }
}
