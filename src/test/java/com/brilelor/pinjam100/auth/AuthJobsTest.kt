/*
 * Drives the sign-up, OTP, login, password reset and logout screens through the real UI against
 * StubApiServer, and reads sent codes and mails from the server's outbox. AuthTest adds
 * form-filling steps to the AppTest harness. AuthJobsTest starts with a registered, verified
 * account but no stored session, and SignedInAuthJobsTest starts with an onboarded account already
 * signed in.
 */
package com.brilelor.pinjam100.auth

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brilelor.pinjam100.AppTest
import com.brilelor.pinjam100.MainActivity
import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Shared steps; the account (Budi, 081234567890) exists and is verified before launch. */
abstract class AuthTest : AppTest() {
    /**
     * Each call opens a fresh data source over the stored session, so assertions read what the app
     * saved.
     */
    fun local() = AuthSessionLocalDataSource(ApplicationProvider.getApplicationContext())

    /**
     * Only the phone varies. The other fields get fixed values that differ from the default signUp
     * account.
     */
    fun register(phone: String) {
        input("NIK", "3171234567890002"); input("Nama Lengkap", "Siti Aminah"); input("Email", "siti@example.com")
        input("Nomor HP", phone); input("Kata Sandi", PASSWORD)
        click("Daftar")
    }

    fun signInWith(password: String) {
        input("Nomor HP", "081234567890"); input("Kata Sandi", password)
        click("Masuk")
    }
}

/** Jobs 1-4, 6, 7: the app starts without a session. */
class AuthJobsTest : AuthTest() {
    override fun beforeLaunch() {
        // Registers the default phone before launch, so registering it again through the UI is a
        // duplicate.
        signUp()
    }

    @Test
    fun job1_guestSeesPromosAndEntries() {
        waitForText("Bunga Rendah 2,5% per Bulan")
        // The second promo sits off screen and must be scrolled into view before it can be found.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Limit Besar sesuai Penghasilan"))
        waitForText("Limit Besar sesuai Penghasilan")
        waitForText("Masuk"); waitForText("Daftar")
    }

    @Test
    fun job2_registerOpensOtpScreen_duplicatePhoneShowsError() {
        // This first click opens the form from the guest screen. register then submits with its
        // own click.
        click("Daftar")
        register("081234567890")
        waitForText("Nomor telepon sudah terdaftar")
        input("Nomor HP", "081298765432")
        click("Daftar")
        waitForText("Masukkan kode yang dikirim ke 081298765432")
        assertEquals("081298765432", server.outbox.last().to)
    }

    @Test
    fun job3_otpVerifies_wrongCodeStays() {
        click("Daftar")
        register("081298765432")
        input("Kode OTP", "12345")
        click("Verifikasi")
        waitForText("Kode OTP salah")
        // The outbox size is recorded before resending, so the wait below ends only once a new
        // code was sent.
        val sent = server.outbox.size
        click("Kirim ulang kode")
        compose.waitUntil(10_000) { server.outbox.size > sent }
        waitForText("Kode OTP telah dikirim ulang") // answered: Verifikasi is enabled again
        input("Kode OTP", server.outbox.last().code)
        click("Verifikasi")
        waitForText("Data Pribadi") // signed in, profile not completed: onboarding
        assertEquals("081298765432", local().getSession()!!.user!!.phoneNumber)
    }

    @Test
    fun job4_loginLeadsToOnboarding_wrongPasswordShowsError() {
        click("Masuk")
        signInWith("salah123")
        waitForText("Nomor telepon atau kata sandi salah")
        signInWith(PASSWORD)
        waitForText("Data Pribadi")
        // The account was only registered and verified, never onboarded, so the stored profile is
        // incomplete.
        assertEquals(false, local().getSession()!!.user!!.profileCompleted)
    }

    @Test
    fun job6_forgotPasswordSendsLink_unknownEmailShowsError() {
        click("Masuk")
        click("Lupa password?")
        input("Email", "tidakada@example.com")
        click("Kirim Link Reset")
        waitForText("Email tidak terdaftar")
        input("Email", "budi@example.com")
        click("Kirim Link Reset")
        waitForText("Link reset password telah dikirim ke email Anda")
        val mail = server.outbox.last()
        assertEquals("budi@example.com", mail.to)
        // The reset mail carries the app's deep link with the same token that the outbox records
        // as its code.
        assertTrue(mail.body.contains("pinjam100://reset-password?token=${mail.code}"))
    }

    private fun openLink(token: String): ActivityScenario<MainActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pinjam100://reset-password?token=$token"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        return ActivityScenario.launch(link)
    }

    @Test
    fun job7_resetLinkSetsNewPassword_wrongTokenShowsError() {
        // The reset is requested by direct HTTP, so the token is known before any activity opens
        // the link.
        call("POST", "auth/forgot-password", buildJsonObject { put("email", "budi@example.com") })
        val token = server.outbox.last().code
        // Closes the activity the rule launched, so text lookups only find the screens opened by
        // the links below.
        compose.activityRule.scenario.close()
        openLink("salah").use {
            input("Password Baru", "baru12345")
            click("Simpan Password")
            waitForText("Tautan atur ulang kata sandi tidak valid atau sudah dipakai")
        }
        openLink(token).use {
            input("Password Baru", "baru12345")
            click("Simpan Password")
            waitForText("Lupa password?") // the login screen
            signInWith("baru12345")
            waitForText("Data Pribadi")
        }
    }
}

/** Jobs 5, 8, 9: the app starts signed in with a completed profile. */
class SignedInAuthJobsTest : AuthTest() {
    private lateinit var login: JsonObject

    override fun beforeLaunch() {
        // signIn onboards by default, so the app starts on the main screen with a completed
        // profile. The login response is kept for comparing tokens.
        login = signIn()
    }

    @Test
    fun job5_sessionSurvivesRecreate_expiredTokenRefreshes_refusedRefreshSignsOut() {
        val start = System.currentTimeMillis()
        waitForText("Rp 30.000.000")
        // Recreating the activity checks that the stored session, not in-memory state, keeps the
        // user signed in.
        compose.activityRule.scenario.recreate()
        waitForText("Rp 30.000.000")
        // The access token has expired: the profile still loads, through a refresh.
        server.clockMillis = start + 16 * 60_000L
        click("Profil")
        waitForText("Budi Santoso")
        // With the clock at start plus 16 × 60,000 ms (16 minutes), the profile request needed a
        // refresh, so the saved access token differs from the one login returned.
        assertNotEquals(login.str("token"), local().getSession()!!.accessToken)
        // The refresh token has expired too: back to the guest screen.
        server.clockMillis = start + 31L * 24 * 3_600_000
        // The clock now stands at start plus 31 × 24 × 3,600,000 ms (31 days), so the next request
        // ends the session and shows the guest screen.
        click("Beranda")
        waitForText("Daftar")
        assertNull(local().getSession())
    }

    @Test
    fun job8_changePassword_wrongCurrentShowsError() {
        click("Profil")
        click("Ubah Password")
        input("Password Lama", "salah123")
        input("Password Baru", "baru12345")
        click("Ubah Password")
        waitForText("Kata sandi saat ini salah")
        input("Password Lama", PASSWORD)
        click("Ubah Password")
        waitForText("Password berhasil diubah")
        // call throws when the server reports failure, so this login fails the test unless the new
        // password took effect.
        call("POST", "auth/login", buildJsonObject {
            put("phoneNumber", "081234567890"); put("password", "baru12345"); put("fcmToken", "")
        })
    }

    @Test
    fun job9_logoutEndsSession_andLoginReturnsToMainScreen() {
        val refreshToken = login.str("refreshToken")
        click("Profil")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Keluar"))
        click("Keluar")
        waitForText("Daftar")
        assertNull(local().getSession())
        // call turns the server's refusal into an exception and runCatching records it, showing
        // that logout revoked the refresh token on the server.
        val refused = runCatching { call("POST", "auth/refresh", buildJsonObject { put("refreshToken", refreshToken) }) }
        assertTrue(refused.isFailure)
        // Signing in again with a completed profile leads to the main screen.
        click("Masuk")
        signInWith(PASSWORD)
        waitForText("Limit Tersedia")
        assertEquals(true, local().getSession()!!.user!!.profileCompleted)
    }
}
