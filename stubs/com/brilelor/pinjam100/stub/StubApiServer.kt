// Stand-in for the loan company's API server, which cannot be had. It does the real work in memory
// (accounts, one-time codes, tokens, onboarding, limits, loans, installments, history, regions) for
// tests and runs. What a real server sends by SMS or e-mail goes to the log and to [StubApiServer.outbox].
package com.brilelor.pinjam100.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlin.random.Random

data class OutboxMessage(val to: String, val subject: String, val body: String, val code: String)

class StubApiServer(port: Int = 0) {
    private val lock = Any()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val sent = mutableListOf<OutboxMessage>()
    val outbox: List<OutboxMessage> get() = synchronized(lock) { sent.toList() }
    @Volatile var clockMillis: Long? = null
    @Volatile var accessTokenTtlMillis: Long = 15 * 60_000L

    fun start(): StubApiServer {
        server.createContext("/") { handle(it) }
        server.start()
        println("StubApiServer listening on $baseUrl")
        return this
    }

    fun stop() = server.stop(0)

    private class ApiError(val code: Int, message: String) : Exception(message)
    private class Session(val customerId: String, val expires: Long)
    private class Customer(
        val id: String, val number: String, val fullName: String, val email: String, val phone: String,
        val nationalId: String, var password: String, val created: String,
    ) {
        var verified = false
        var status = "UNVERIFIED"
        var profile: Map<String, String?>? = null
        var income: Long? = null
        var bank: List<String>? = null // namaBank, noRekening, accountHolder
    }
    private class Limit(val id: String, val customerId: String, var credit: Double, var available: Double, val created: String, var updated: String)
    private class Doc(val id: String, val customerId: String, val type: String, val contentType: String, val bytes: ByteArray) {
        var status = "PENDING"
        var verifiedBy: String? = null
    }
    private class Loan(val id: String, val appId: String, val customerId: String, val amount: Long, val tenor: Int, val purpose: String?, var status: String, val reason: String?)
    private class Disb(val id: String, val loanId: String, val customerId: String, val amount: Long, val bank: List<String>, val date: String, val ref: String)
    private class Inst(val id: String, val loan: Loan, val seq: Int, val due: LocalDate, val amount: Long, val created: String) {
        var paidDate: LocalDate? = null
        var updated: String? = null
    }
    private class Hist(val id: String, val customerId: String, val type: String, val ref: String, val amount: Double, val date: String)
    private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handle: Call.() -> Any?)

    private val customers = LinkedHashMap<String, Customer>()
    private val otps = HashMap<String, String>() // phone -> code
    private val access = HashMap<String, Session>()
    private val refresh = HashMap<String, Session>()
    private val resets = HashMap<String, String>() // token -> customer id
    private val limits = HashMap<String, Limit>() // customer id -> limit
    private val docs = LinkedHashMap<String, Doc>()
    private val loans = LinkedHashMap<String, Loan>()
    private val disbs = LinkedHashMap<String, Disb>()
    private val insts = LinkedHashMap<String, Inst>()
    private val history = mutableListOf<Hist>()
    private val counters = HashMap<String, Int>()
    private val routes = mutableListOf<Route>()
    private val regions: List<Pair<String, String>> =
        (StubApiServer::class.java.getResourceAsStream("/wilayah.json") ?: File("stubs/wilayah.json").inputStream()).use { input ->
            Json.parseToJsonElement(input.readBytes().decodeToString()).jsonArray.map { it.jsonObject.str("code")!! to it.jsonObject.str("name")!! }
        }
    private val profileKeys = listOf(
        "birthDate", "placeOfBirth", "gender", "address", "province", "city", "district", "village", "postalCode",
        "employmentType", "companyName", "position", "startDate", "companyAddress", "companyPhone",
    )

    private inner class Call(val ex: HttpExchange, val args: List<String>) {
        val raw: ByteArray = ex.requestBody.readBytes()
        val body: JsonObject by lazy { if (raw.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(raw.decodeToString()).jsonObject }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user: Customer by lazy {
            val s = token?.let { access[it] }?.takeIf { it.expires > now() } ?: fail(401, "Sesi Anda telah berakhir, silakan masuk kembali")
            customers.getValue(s.customerId)
        }
        fun s(key: String) = body.str(key)
        fun need(key: String, label: String) = s(key)?.takeIf { it.isNotBlank() } ?: fail(400, "$label wajib diisi")
        fun own(customerId: String) { if (customerId != user.id) fail(403, "Akses ditolak") }
    }

    private fun on(method: String, path: String, auth: Boolean = true, handle: Call.() -> Any?) {
        routes += Route(method, path.split('/'), auth, handle)
    }

    init {
        on("POST", "auth/register", false) {
            val phone = need("phoneNumber", "Nomor telepon")
            val fields = listOf(need("nationalId", "NIK"), need("fullName", "Nama lengkap"), need("email", "Email"), need("password", "Kata sandi"))
            if (customers.values.any { it.phone == phone }) fail(409, "Nomor telepon sudah terdaftar")
            val n = next("customer")
            val c = Customer("c-$n", "CUS-" + pad(n), fields[1], fields[2], phone, fields[0], fields[3], instant())
            customers[c.id] = c
            sendOtp(c)
            obj("phoneNumber" to phone)
        }
        on("POST", "auth/otp/verify", false) {
            val c = byPhone(need("phoneNumber", "Nomor telepon"))
            if (otps[c.phone] != need("otp", "Kode OTP").trim()) fail(400, "Kode OTP salah")
            otps.remove(c.phone)
            c.verified = true
            login(c)
        }
        on("POST", "auth/otp/resend", false) { sendOtp(byPhone(need("phoneNumber", "Nomor telepon"))) }
        on("POST", "auth/login", false) {
            val c = customers.values.firstOrNull { it.phone == s("phoneNumber") && it.password == s("password") }
                ?: fail(401, "Nomor telepon atau kata sandi salah")
            if (!c.verified) fail(403, "Nomor telepon belum diverifikasi")
            login(c)
        }
        on("POST", "auth/refresh", false) {
            val s = refresh.remove(need("refreshToken", "Refresh token"))?.takeIf { it.expires > now() }
                ?: fail(401, "Sesi Anda telah berakhir, silakan masuk kembali")
            login(customers.getValue(s.customerId))
        }
        on("POST", "auth/logout") {
            s("refreshToken")?.let { refresh.remove(it) }
            token?.let { access.remove(it) }
            Unit
        }
        on("POST", "auth/forgot-password", false) {
            val email = need("email", "Email").trim()
            val c = customers.values.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: fail(404, "Email tidak terdaftar")
            val t = UUID.randomUUID().toString()
            resets[t] = c.id
            send(c.email, "Atur ulang kata sandi Pinjam100", "Buka tautan ini untuk mengatur ulang kata sandi Anda: pinjam100://reset-password?token=$t", t)
        }
        on("POST", "auth/reset-password", false) {
            val password = need("newPassword", "Kata sandi baru")
            val id = resets.remove(need("token", "Token")) ?: fail(400, "Tautan atur ulang kata sandi tidak valid atau sudah dipakai")
            customers.getValue(id).password = password
        }
        on("POST", "auth/change-password") {
            val password = need("newPassword", "Kata sandi baru")
            if (user.password != s("currentPassword")) fail(400, "Kata sandi saat ini salah")
            user.password = password
        }

        on("GET", "customers/*") { own(args[0]); json(user) }
        on("PUT", "customers/*/onboarding") {
            own(args[0])
            val c = user
            val income = s("monthlyIncome")?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: fail(400, "Penghasilan bulanan wajib diisi")
            c.profile = profileKeys.associateWith { s(it) }
            c.income = income
            c.status = if (hasBothDocs(c)) "VERIFIED" else "PENDING"
            val credit = income * 3.0
            val at = instant()
            val l = limits[c.id]
            if (l == null) limits[c.id] = Limit("lim-${next("limit")}", c.id, credit, credit, at, at)
            else { l.available += credit - l.credit; l.credit = credit; l.updated = at }
            json(c)
        }
        on("PUT", "customers/*/rekening") {
            own(args[0])
            val b = listOf(need("namaBank", "Nama bank"), need("noRekening", "Nomor rekening"), need("accountHolder", "Nama pemilik rekening"))
            user.bank = b
            obj("namaBank" to b[0], "noRekening" to b[1], "accountHolder" to b[2])
        }
        on("GET", "customers/*/rekening") {
            own(args[0])
            val b = user.bank ?: fail(404, "Rekening bank belum terdaftar")
            obj("namaBank" to b[0], "noRekening" to b[1], "accountHolder" to b[2])
        }
        on("POST", "customers/*/documents") {
            own(args[0])
            val parts = multipart(ex.requestHeaders.getFirst("Content-Type") ?: "", raw)
            val type = parts["type"]?.second?.decodeToString()?.trim()?.trim('"')?.uppercase()
            if (type != "KTP" && type != "SELFIE") fail(400, "Jenis dokumen harus KTP atau SELFIE")
            val file = parts["file"]?.takeIf { it.second.isNotEmpty() } ?: fail(400, "Berkas dokumen wajib diunggah")
            docs.values.removeIf { it.customerId == user.id && it.type == type }
            val d = Doc("d-${next("doc")}", user.id, type, file.first, file.second)
            docs[d.id] = d
            if (hasBothDocs(user)) {
                user.status = "VERIFIED"
                docs.values.filter { it.customerId == user.id }.forEach { it.status = "VERIFIED"; it.verifiedBy = "SYSTEM" }
            }
            json(d)
        }
        on("GET", "files/*", false) { docs[args[0]] ?: fail(404, "Berkas tidak ditemukan") }
        on("GET", "customers/*/limit") { own(args[0]); json(limitOf(user)) }

        on("POST", "loan-applications") {
            own(need("customerId", "Nasabah"))
            val amount = s("loanAmount")?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: fail(400, "Jumlah pinjaman wajib diisi")
            val tenor = s("tenorMonths")?.toIntOrNull()?.takeIf { it > 0 } ?: fail(400, "Tenor wajib diisi")
            val available = limits[user.id]?.available ?: 0.0
            val reason = if (amount > available) "Jumlah pinjaman melebihi sisa limit Anda (${rupiah(available)})" else null
            val n = next("loan")
            val l = Loan("la-$n", "APP-" + pad(n), user.id, amount, tenor, s("purpose"), if (reason == null) "PENGAJUAN" else "DITOLAK", reason)
            loans[l.id] = l
            json(l)
        }
        on("GET", "customers/*/loan-applications") { own(args[0]); loans.values.filter { it.customerId == user.id }.reversed().map { json(it) } }
        on("GET", "loan-applications/*") { json(loan(args[0])) }
        on("POST", "loan-applications/*/disbursement") {
            val l = loan(args[0])
            if (l.status != "PENGAJUAN") fail(400, "Pinjaman ini tidak dapat dicairkan")
            val bank = user.bank ?: fail(400, "Rekening bank belum terdaftar")
            val limit = limitOf(user)
            if (l.amount > limit.available) fail(400, "Sisa limit tidak mencukupi untuk pencairan")
            val at = instant()
            val d = Disb("dis-${next("disbursement")}", l.id, user.id, l.amount, bank, at, trx())
            disbs[d.id] = d
            l.status = "BERJALAN"
            limit.available -= l.amount
            limit.updated = at
            val each = ceil(l.amount.toDouble() / l.tenor + l.amount * RATE / 100).toLong()
            val start = today()
            for (i in 1..l.tenor) {
                val id = "inst-${next("installment")}"
                insts[id] = Inst(id, l, i, start.plusMonths(i.toLong()), each, at)
            }
            history += Hist(d.id, user.id, "DISBURSEMENT", d.ref, l.amount.toDouble(), at)
            json(d)
        }
        on("GET", "disbursements/*") { json((disbs[args[0]] ?: fail(404, "Pencairan tidak ditemukan")).also { own(it.customerId) }) }

        on("GET", "loan-applications/*/installments") { val l = loan(args[0]); insts.values.filter { it.loan === l }.sortedBy { it.seq }.map { json(it) } }
        on("GET", "customers/*/installments") { own(args[0]); insts.values.filter { it.loan.customerId == user.id }.map { json(it) } }
        on("GET", "installments/*") { json(inst(args[0])) }
        on("POST", "installments/*/pay") {
            val i = inst(args[0])
            if (i.paidDate != null) fail(400, "Angsuran ini sudah dibayar")
            val at = instant()
            i.paidDate = today()
            i.updated = at
            val l = i.loan
            val part = (l.amount.toDouble() / l.tenor).roundToLong()
            val done = insts.values.filter { it.loan === l }.all { it.paidDate != null }
            limits[l.customerId]?.let { it.available += if (done) l.amount - part * (l.tenor - 1) else part; it.updated = at }
            if (done) l.status = "LUNAS"
            history += Hist(i.id, l.customerId, "INSTALLMENT_PAYMENT", trx(), i.amount.toDouble(), at)
            json(i)
        }
        on("GET", "customers/*/transactions") {
            own(args[0])
            history.filter { it.customerId == user.id }.reversed().sortedByDescending { it.date }.map {
                obj("id" to it.id, "type" to it.type, "referenceNumber" to it.ref, "amount" to it.amount, "date" to it.date, "status" to "SUCCESS")
            }
        }

        on("GET", "wilayah/provinces", false) { regionsOf(0, null) }
        on("GET", "wilayah/regencies/*", false) { regionsOf(1, args[0]) }
        on("GET", "wilayah/districts/*", false) { regionsOf(2, args[0]) }
        on("GET", "wilayah/villages/*", false) { regionsOf(3, args[0]) }
    }

    private fun handle(ex: HttpExchange) {
        var type = "application/json; charset=utf-8"
        val (code, bytes) = try {
            val segs = ex.requestURI.path.trim('/').split('/')
            val route = routes.firstOrNull { r ->
                r.method == ex.requestMethod && r.pattern.size == segs.size && r.pattern.indices.all { r.pattern[it] == "*" || r.pattern[it] == segs[it] }
            } ?: fail(404, "Tidak ditemukan")
            val call = Call(ex, segs.filterIndexed { i, _ -> route.pattern[i] == "*" })
            val result = synchronized(lock) { if (route.auth) call.user; route.handle(call) }
            if (result is Doc) { type = result.contentType; 200 to result.bytes } else 200 to wrap(true, "OK", toJson(result))
        } catch (e: ApiError) {
            e.code to wrap(false, e.message, JsonNull)
        } catch (e: IllegalArgumentException) {
            400 to wrap(false, "Permintaan tidak valid", JsonNull)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to wrap(false, "Terjadi kesalahan pada server", JsonNull)
        }
        println("[StubApiServer] ${ex.requestMethod} ${ex.requestURI.path} -> $code")
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)
    private fun wrap(ok: Boolean, message: String?, data: JsonElement) = obj("success" to ok, "message" to message, "data" to data).toString().toByteArray()
    private fun now() = clockMillis ?: System.currentTimeMillis()
    private fun instant() = Instant.ofEpochMilli(now()).truncatedTo(ChronoUnit.SECONDS).toString()
    private fun today(): LocalDate = Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate()
    private fun next(kind: String) = counters.merge(kind, 1, Int::plus)!!
    private fun pad(n: Int) = n.toString().padStart(6, '0')
    private fun trx() = "TRX-" + pad(next("trx"))
    private fun rupiah(v: Double) = "Rp " + String.format(Locale.forLanguageTag("id-ID"), "%,d", v.toLong())

    private fun send(to: String, subject: String, body: String, code: String) {
        sent += OutboxMessage(to, subject, body, code)
        println("[StubApiServer] message to $to: $subject: $body")
    }

    private fun sendOtp(c: Customer) {
        val code = Random.nextInt(100_000, 1_000_000).toString()
        otps[c.phone] = code
        send(c.phone, "Kode OTP Pinjam100", "Kode OTP Pinjam100 Anda: $code. Jangan berikan kode ini kepada siapa pun.", code)
    }

    private fun login(c: Customer): JsonObject {
        val token = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        val expires = now() + accessTokenTtlMillis
        access[token] = Session(c.id, expires)
        refresh[refreshToken] = Session(c.id, now() + 30L * 24 * 3_600_000)
        val user = obj(
            "id" to c.id, "customerNumber" to c.number, "fullName" to c.fullName, "phoneNumber" to c.phone, "email" to c.email,
            "profileCompleted" to (c.profile != null), "verificationStatus" to c.status,
        )
        return obj("token" to token, "refreshToken" to refreshToken, "expiresAtMillis" to expires, "user" to user)
    }

    private fun byPhone(phone: String) = customers.values.firstOrNull { it.phone == phone } ?: fail(404, "Nomor telepon tidak terdaftar")
    private fun hasBothDocs(c: Customer) = listOf("KTP", "SELFIE").all { t -> docs.values.any { it.customerId == c.id && it.type == t } }
    private fun limitOf(c: Customer) = limits[c.id] ?: fail(404, "Limit kredit belum tersedia, lengkapi data diri terlebih dahulu")
    private fun Call.loan(id: String) = (loans[id] ?: fail(404, "Pengajuan pinjaman tidak ditemukan")).also { own(it.customerId) }
    private fun Call.inst(id: String) = (insts[id] ?: fail(404, "Angsuran tidak ditemukan")).also { own(it.loan.customerId) }
    private fun regionsOf(level: Int, parent: String?) = regions
        .filter { (code, _) -> code.count { it == '.' } == level && (parent == null || code.substringBeforeLast('.') == parent) }
        .map { obj("code" to it.first, "name" to it.second) }

    private fun json(c: Customer): JsonObject {
        val l = limits[c.id]
        return obj(
            "id" to c.id, "customerNumber" to c.number, "fullName" to c.fullName, "email" to c.email, "phoneNumber" to c.phone,
            "verificationStatus" to c.status, "createdDate" to c.created, "nationalId" to c.nationalId,
            *profileKeys.map { it to c.profile?.get(it) }.toTypedArray(),
            "monthlyIncome" to c.income, "creditLimit" to l?.credit?.toLong(), "limitCreatedDate" to l?.created, "limitUpdatedDate" to l?.updated,
        )
    }

    private fun json(l: Limit) = obj(
        "id" to l.id, "customerId" to l.customerId, "creditLimit" to l.credit, "availableLimit" to l.available,
        "createdDate" to l.created, "updatedDate" to l.updated,
    )

    private fun json(d: Doc) = obj(
        "id" to d.id, "customerId" to d.customerId, "type" to d.type, "fileUrl" to "${baseUrl}files/${d.id}",
        "verificationStatus" to d.status, "verifiedBy" to d.verifiedBy,
    )

    private fun json(l: Loan) = obj(
        "id" to l.id, "applicationId" to l.appId, "customerId" to l.customerId, "loanAmount" to l.amount, "tenorMonths" to l.tenor,
        "interestRate" to RATE, "purpose" to l.purpose, "status" to l.status, "rejectionReason" to l.reason,
    )

    private fun json(d: Disb) = obj(
        "id" to d.id, "loanApplicationId" to d.loanId, "customerId" to d.customerId, "amount" to d.amount, "namaBank" to d.bank[0],
        "noRekening" to d.bank[1], "accountHolder" to d.bank[2], "status" to "SUCCESS", "disbursedDate" to d.date, "referenceNumber" to d.ref,
    )

    private fun json(i: Inst) = obj(
        "id" to i.id, "loanApplicationId" to i.loan.id, "installmentNumber" to "${i.seq}", "installmentSequence" to i.seq,
        "dueDate" to "${i.due}", "installmentAmount" to i.amount, "paidAmount" to (if (i.paidDate != null) i.amount else 0L),
        "status" to when { i.paidDate != null -> "PAID"; i.due.isBefore(today()) -> "OVERDUE"; else -> "UNPAID" },
        "paidDate" to i.paidDate?.toString(), "createdDate" to i.created, "updatedDate" to i.updated,
    )

    private companion object {
        const val RATE = 2.5

        fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

        fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to toJson(it.second) })

        fun toJson(v: Any?): JsonElement = when (v) {
            null, Unit -> JsonNull
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Double -> if (v == Math.rint(v) && Math.abs(v) < 1e15) JsonPrimitive(v.toLong()) else JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is List<*> -> JsonArray(v.map(::toJson))
            else -> error("No JSON for $v")
        }

        // multipart/form-data: part name -> (content type, bytes); ISO-8859-1 keeps every byte as one char.
        fun multipart(contentType: String, body: ByteArray): Map<String, Pair<String, ByteArray>> {
            val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim().trim('"')
            if (boundary.isEmpty()) throw IllegalArgumentException("not multipart")
            return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
                val head = part.substringBefore("\r\n\r\n")
                val name = Regex("""(?i)[;\s]name="([^"]*)"""").find(head)?.groupValues?.get(1) ?: ""
                val type = Regex("""(?im)^content-type:\s*(.+)$""").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
                name to (type to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}

fun main(args: Array<String>) {
    StubApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
}
