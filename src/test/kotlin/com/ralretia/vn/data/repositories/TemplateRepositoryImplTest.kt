/*
 * Builds TemplateRepositoryImpl by hand from NetworkModule's providers and a plain Application,
 * pointed at a local TemplateServer through a system property. The states helper collects each
 * repository flow on a background thread while the test thread keeps idling the main looper, since
 * downloads post to it. The tests check the sequences of DataState values (Loading, Success,
 * Error), the fallback to lists cached in MMKVCache when the server is closed, and the files
 * written under filesDir.
 */
package com.ralretia.vn.data.repositories

import android.app.Application
import android.os.Looper
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.resource_di.di.NetworkModule
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.templateserver.TemplateServer

/**
 * The repository as Hilt builds it (NetworkModule's Retrofit and TemplateApi, MMKVCache), talking
 * to the template server stand-in on this machine. A plain Application: the app's start-up is not
 * part of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateRepositoryImplTest {
    /**
     * Category ids served by the local server: one for templates, one for music.
     */
    private val popular = "7c68d707-a2f7-4c1d-a469-d4b032a45bcc"
    private val music = "843aaf14-fc8c-4219-82bf-c2650b2bb593"
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0)
    private lateinit var repository: TemplateRepository

    @Before
    fun setUp() {
        // MMKV must be initialised before the repository or MMKVCache is used.
        MMKV.initialize(app)
        // Set before provideRetrofit runs, so the Retrofit instance is built with the local
        // server's URL.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
        val retrofit = NetworkModule.provideRetrofit(app, NetworkModule.provideOkHttpClient())
        repository = TemplateRepositoryImpl(app, NetworkModule.provideTemplateApi(retrofit))
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
    }

    /** Collects the flow off the main thread and runs the main looper meanwhile (downloads post to it). */
    private fun <T> states(call: suspend () -> Flow<DataState<T>>): List<DataState<T>> {
        val result = CompletableFuture<List<DataState<T>>>()
        // The flow runs on its own thread, because a download that posts to the main looper would
        // deadlock if the test thread blocked on it.
        thread {
            runCatching { runBlocking { call().toList() } }
                .onSuccess { result.complete(it) }.onFailure { result.completeExceptionally(it) }
        }
        // Idles the main looper every 5 ms for up to 20 s of real time. get then throws a
        // TimeoutException if the flow has not finished, or rethrows its failure wrapped in an
        // ExecutionException.
        val end = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get(1, TimeUnit.SECONDS)
    }

    /**
     * Throws ClassCastException if the state is not Success, which fails the test at that point.
     */
    private fun <T> DataState<T>.data() = (this as DataState.Success).data

    @Test
    fun listsTheCategoriesAndTheTemplatesOfOneCategory() {
        // Categories start with Loading and end with three categories; Popular comes first.
        // Templates arrive in order with their pro flags, frame counts and zip URLs built from the
        // server's URL, and the same list is cached in MMKVCache.listTemplate.
        val categories = states { repository.getAllTemplateCategory() }
        assertTrue(categories.first() is DataState.Loading)
        assertEquals(listOf("Popular", "Animals", "Sports"), categories.last().data().map { it.name })
        assertEquals(popular, categories.last().data()[0].id)

        val templates = states { repository.getAllTemplateByCategoryId(popular) }.last().data()
        assertEquals(listOf("Bouncing ball", "Walking cat"), templates.map { it.name })
        assertEquals(listOf(false, true), templates.map { it.isPro })
        assertEquals(listOf(4, 4), templates.map { it.frameCount })
        assertEquals(server.url() + "files/bouncing-ball_1.zip", templates[0].templateZip)
        assertEquals(templates, MMKVCache.listTemplate)
    }

    @Test
    fun fallsBackToTheCacheWhenTheServerIsDown() {
        // These two calls fill the cache before the server is closed.
        states { repository.getAllTemplateCategory() }
        states { repository.getAllTemplateByCategoryId(popular) }
        server.close()

        val categories = states { repository.getAllTemplateCategory() }
        assertTrue(categories.last() is DataState.Error)
        // With the server closed, the cached categories come as the state before the final Error.
        assertEquals(listOf("Popular", "Animals", "Sports"), categories[categories.size - 2].data().map { it.name })

        // templates: the cached list, and the failure is swallowed
        val templates = states { repository.getAllTemplateByCategoryId(popular) }
        // Exactly two states, the second the cached templates, so no Error state follows.
        assertEquals(2, templates.size)
        assertEquals(listOf("Bouncing ball", "Walking cat"), templates.last().data().map { it.name })
    }

    @Test
    fun withNoCacheAndNoServerTheCategoriesEndInAnError() {
        server.close()
        // Loading may be overtaken: flowOn hands on nothing more once its producer has failed
        val categories = states { repository.getAllTemplateCategory() }.dropWhile { it is DataState.Loading }
        // Without a cache, what follows Loading is an empty Success and then an Error.
        assertEquals(2, categories.size)
        assertEquals(emptyList<Any>(), categories[0].data())
        assertTrue(categories[1] is DataState.Error)
    }

    @Test
    fun aTemplateZipDownloadsAndUnzipsToTheFolderTheDrawScreenReads() {
        states { repository.getAllTemplateByCategoryId(popular) }
        val ball = MMKVCache.listTemplate.first { it.id == "tpl-ball" }

        // A single state, with no Loading. The zip is unpacked to
        // filesDir/draw/template/bouncing-ball and the template's pathTemplate points there.
        val done = states { repository.downLoadTempZip(ball) }.single().data()
        val folder = File(app.filesDir, "draw/template/bouncing-ball")
        assertEquals(folder.canonicalPath, File(done.pathTemplate).canonicalPath)
        // the frames only: the zip is deleted once unpacked
        assertEquals(listOf("1.png", "2.png", "3.png", "4.png"), folder.list()!!.sorted())
        // remembered, so the draw screen opens it without downloading again
        assertEquals(done.pathTemplate, MMKVCache.listTemplate.first { it.id == "tpl-ball" }.pathTemplate)
    }

    @Test
    fun aTemplateZipThatCannotBeFetchedEndsInAnError() {
        states { repository.getAllTemplateByCategoryId(popular) }
        // With the server closed, the download ends in one Error, and the cached pathTemplate
        // stays "".
        val cat = MMKVCache.listTemplate.first { it.id == "tpl-cat" }
        server.close()

        // the draw screen waits for a result to hide its loading
        assertTrue(states { repository.downLoadTempZip(cat) }.single() is DataState.Error)
        assertEquals("", MMKVCache.listTemplate.first { it.id == "tpl-cat" }.pathTemplate)
    }

    @Test
    fun aMusicFileDownloads() {
        // A track download gives Loading and then Success. The saved file matches the served
        // bytes, and its local path is stored in MMKVCache.getListMusic.
        val calm = states { repository.getAllMusicByCategoryId(music) }.last().data().first { it.name == "Calm tone" }

        val result = states { repository.downLoadMusic(calm) }
        assertTrue(result[0] is DataState.Loading)
        val done = result[1].data()
        val served = File(TemplateServer.DEFAULT_DATA_DIR, "files/calm-tone.wav").readBytes()
        assertArrayEquals(served, File(done.pathMusicLocal).readBytes())
        assertEquals(done.pathMusicLocal, MMKVCache.getListMusic().first { it.id == calm.id }.pathMusicLocal)
    }

    @Test
    fun aMusicLinkThatTheServerDoesNotHaveEndsInAnErrorAndIsNotKept() {
        val calm = states { repository.getAllMusicByCategoryId(music) }.last().data().first { it.name == "Calm tone" }
        // The same track with a link the server lacks ends in Error; no file is left under
        // filesDir/music, and the stored path stays "".
        val missing = calm.copy(linkMusic = server.url() + "files/missing.wav")

        assertTrue(states { repository.downLoadMusic(missing) }.last() is DataState.Error)
        assertFalse(File(app.filesDir, "music/missing.wav").exists())
        assertEquals("", MMKVCache.getListMusic().first { it.id == calm.id }.pathMusicLocal)
    }

    @Test
    fun withoutTheServerADownloadedTrackStaysAndAnotherFailsLeavingNoFile() {
        // A track already on disk comes back unchanged with the server closed. A track not yet
        // downloaded ends in Error and leaves no file behind.
        val tracks = states { repository.getAllMusicByCategoryId(music) }.last().data()
        val calm = states { repository.downLoadMusic(tracks[0]) }.last().data()
        server.close()

        assertEquals(calm, states { repository.downLoadMusic(calm) }.last().data())
        val failed = states { repository.downLoadMusic(tracks[1]) }
        assertTrue(failed.last() is DataState.Error)
        assertFalse(File(app.filesDir, "music/happy-beeps.wav").exists())
    }
}
