/*
 * Checks how runApiCatching, requirePayload and LimitRepositoryImpl turn HTTP errors, empty
 * payloads, lost connections and server failures into AppResult values. A loopback JDK HttpServer
 * answers every path with whatever status and body the test last set through answer. The LimitApi
 * under test is built by the app's own NetworkModule against that server.
 */
package com.brilelor.pinjam100.data

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.limit.local.LimitDao
import com.brilelor.pinjam100.data.limit.local.LimitEntity
import com.brilelor.pinjam100.data.limit.remote.LimitApi
import com.brilelor.pinjam100.data.limit.repository.LimitRepositoryImpl
import com.brilelor.pinjam100.di.NetworkModule
import com.brilelor.pinjam100.domain.model.limit.Limit
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.create
import java.net.InetSocketAddress

class ApiCatchingTest {
    private var status = 200
    private var body = ""
    /**
     * Port 0 takes a free port. The handler reads status and body at request time, so each call to
     * answer changes the next response.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val json = NetworkModule.provideJson()
    /**
     * The base URL property is set before the Retrofit client is built. The previous value that
     * setProperty returns is ignored.
     */
    private val api: LimitApi = System.setProperty("pinjam100.api", "http://127.0.0.1:${server.address.port}/")
        .let { NetworkModule.provideRefreshRetrofit(json).create() }

    private fun load() = runBlocking { runApiCatching(json) { api.getCustomerLimit("c-1").requirePayload() } }

    private fun answer(code: Int, text: String) { status = code; body = text }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun httpErrorCarriesServerMessage() {
        answer(400, """{"success":false,"message":"Data tidak valid","data":null}""")
        // A non-2xx answer yields the message from the server's JSON body.
        assertEquals(AppResult.Failure("Data tidak valid"), load())
    }

    @Test
    fun emptyPayloadIsFailure() {
        answer(200, """{"success":true,"message":"Limit belum ada","data":null}""")
        // success true with null data still fails, and the failure carries the server's message.
        assertEquals(AppResult.Failure("Limit belum ada"), load())
    }

    @Test
    fun networkErrorIsFailure() {
        // With the server stopped the request cannot connect, and the failure message contains
        // "koneksi".
        server.stop(0)
        val result = load()
        assertTrue(result is AppResult.Failure && result.message.contains("koneksi"))
    }

    @Test
    fun limitFallsBackToCacheWhenServerFails() = runBlocking {
        // An in-memory LimitDao keyed by customerId, holding one row per customer.
        val dao = object : LimitDao {
            val rows = mutableMapOf<String, LimitEntity>()
            override suspend fun upsert(limit: LimitEntity) { rows[limit.customerId] = limit }
            override suspend fun getByCustomerId(customerId: String) = rows[customerId]
            override suspend fun deleteByCustomerId(customerId: String) { rows.remove(customerId) }
        }
        val repository = LimitRepositoryImpl(api, dao, json)
        answer(200, """{"success":true,"message":"OK","data":{"id":"lim-1","customerId":"c-1","creditLimit":9000000.0,
            "availableLimit":4000000.0,"createdDate":"2026-08-01T08:00:00Z","updatedDate":"2026-08-02T08:00:00Z"}}""")
        val fresh = repository.getCustomerLimit("c-1")
        assertEquals(AppResult.Success(Limit("lim-1", "c-1", 9000000.0, 4000000.0, "2026-08-01T08:00:00Z", "2026-08-02T08:00:00Z")), fresh)
        answer(500, """{"success":false,"message":"Server sibuk","data":null}""")
        // After the 500, c-1 gets the same Success as before from its cached row. c-2 was never
        // loaded, so it gets the server's failure message.
        assertEquals(fresh, repository.getCustomerLimit("c-1"))
        assertEquals(AppResult.Failure("Server sibuk"), repository.getCustomerLimit("c-2"))
    }
}
