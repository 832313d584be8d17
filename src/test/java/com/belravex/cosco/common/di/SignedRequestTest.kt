package com.belravex.cosco.common.di

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SignedRequestTest {

    interface Api {
        @POST("/app-api/test/note")
        suspend fun save(@Body note: Map<String, String>): BaseCall<String>

        @GET("/app-api/test/note")
        suspend fun read(@Query("key") key: String): BaseCall<Map<String, String>>
    }

    private lateinit var server: StubServer
    private lateinit var api: Api
    private val relogins = mutableListOf<EventRelogin>()

    @Subscribe
    fun onRelogin(e: EventRelogin) {
        relogins += e
    }

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { start() }
        System.setProperty("belravex.server", server.baseUrl)
        val notes = server.store.table("notes")
        server.route("POST", "/app-api/test/note") { r -> notes[r.userId] = r.json(); "saved" }
        server.route("GET", "/app-api/test/note") { r -> notes[r.userId]!!.also { assertEquals("k", r.query["key"]) } }
        val module = DINetworkModule()
        api = module.provideMainRetrofit(module.provideOkHttpClient()).create(Api::class.java)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        System.clearProperty("belravex.accessSecret")
        server.stop()
    }

    @Test
    fun signedRequestWithTokenStoresAndReadsBack() = runBlocking {
        TestApp.token = server.issueToken("u1")
        assertEquals("saved", api.save(mapOf("text" to "你好 a&b")).data)
        val back = api.read("k")
        assertTrue(back.isSuccess())
        assertEquals("你好 a&b", back.data["text"])
    }

    @Test
    fun wrongSecretOrMissingTokenAsksForLoginAgain() = runBlocking {
        TestApp.token = ""
        runCatching { api.read("k") }
        assertEquals(1, relogins.size)
        TestApp.token = server.issueToken("u1")
        System.setProperty("belravex.accessSecret", "wrong")
        val module = DINetworkModule()
        val badApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(Api::class.java)
        runCatching { badApi.read("k") }
        assertEquals(2, relogins.size)
    }
}
