package com.brilelor.pinjam100

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.AuthUser
import com.brilelor.pinjam100.stub.StubApiServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * Shared harness: starts the stand-in server, points the app at it, lets a test prepare a customer
 * through the server's HTTP API (and store the session) before MainActivity launches.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    val server = StubApiServer()
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            server.start()
            System.setProperty("pinjam100.api", server.baseUrl)
            beforeLaunch()
        }

        override fun after() = server.stop()
    }).around(compose)

    /** Runs after the server has started and before the activity launches. */
    open fun beforeLaunch() {}

    private val http = HttpClient.newHttpClient()

    /** Calls the server; returns the response's `data` (or throws with its message on an error). */
    fun call(method: String, path: String, body: JsonObject? = null, token: String? = null): JsonElement {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it.toString()) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        val response = Json.parseToJsonElement(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
        check(response["success"]!!.jsonPrimitive.boolean) { response["message"].toString() }
        return response["data"] ?: JsonNull
    }

    /** Registers and verifies a customer; returns the login response (token, refreshToken, user). */
    fun signUp(phone: String = "081234567890", password: String = PASSWORD, email: String = "budi@example.com"): JsonObject {
        call("POST", "auth/register", buildJsonObject {
            put("nationalId", "3171234567890001"); put("fullName", "Budi Santoso"); put("email", email)
            put("phoneNumber", phone); put("password", password)
        })
        val otp = server.outbox.last { it.to == phone }.code
        return call("POST", "auth/otp/verify", buildJsonObject { put("phoneNumber", phone); put("otp", otp) }).jsonObject
    }

    /** Saves onboarding (with a bank account) for the signed-up customer; returns a fresh login response. */
    fun onboard(login: JsonObject, monthlyIncome: Long = 10_000_000): JsonObject {
        val user = login["user"]!!.jsonObject
        call("PUT", "customers/${user.str("id")}/onboarding", buildJsonObject {
            put("placeOfBirth", "Jakarta"); put("birthDate", "1990-05-17"); put("gender", "LAKI_LAKI")
            put("address", "Jl. Merdeka 1"); put("province", "DKI JAKARTA"); put("city", "KOTA JAKARTA PUSAT")
            put("district", "GAMBIR"); put("village", "GAMBIR"); put("postalCode", "10110")
            put("employmentType", "KARYAWAN"); put("companyName", "PT Contoh"); put("position", "Staff")
            put("monthlyIncome", monthlyIncome); put("startDate", "2020-01-01"); put("companyAddress", "Jl. Sudirman 2")
            put("companyPhone", "0215550000")
        }, login.str("token"))
        call("PUT", "customers/${user.str("id")}/rekening", buildJsonObject {
            put("namaBank", "BCA"); put("noRekening", "0123456789"); put("accountHolder", "Budi Santoso")
        }, login.str("token"))
        return call("POST", "auth/login", buildJsonObject {
            put("phoneNumber", user.str("phoneNumber")); put("password", PASSWORD); put("fcmToken", "")
        }).jsonObject
    }

    /** Stores the login response as the app's session, as a signed-in start would find it. */
    fun storeSession(login: JsonObject) {
        val u = login["user"]!!.jsonObject
        AuthSessionLocalDataSource(ApplicationProvider.getApplicationContext()).saveSession(
            AuthSession(
                AuthUser(u.str("id"), u.str("customerNumber"), u.str("fullName"), u.str("phoneNumber"), u.str("email"),
                    u["profileCompleted"]!!.jsonPrimitive.boolean, u.str("verificationStatus")),
                login.str("token"), login.str("refreshToken"), login["expiresAtMillis"]!!.jsonPrimitive.long,
            )
        )
    }

    /** Signs up, optionally onboards, and stores the session: the app starts signed in. */
    fun signIn(onboarded: Boolean = true): JsonObject =
        signUp().let { if (onboarded) onboard(it) else it }.also(::storeSession)

    /** Waits until a node shows [text] (substring), the server answering on its own threads. */
    fun waitForText(text: String, timeoutMillis: Long = 10_000) =
        compose.waitUntil(timeoutMillis) {
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }

    /** Clicks the first node showing [text], scrolled into view when it sits in a scrolling container. */
    fun click(text: String) {
        waitForText(text)
        val node = compose.onAllNodes(hasText(text)).onFirst()
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
    }

    /** Replaces the text of the field labelled [label]. */
    fun input(label: String, value: String) {
        waitForText(label)
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(value)
    }

    fun JsonObject.str(key: String): String = this[key]!!.jsonPrimitive.content

    companion object {
        const val PASSWORD = "rahasia123"
    }
}
