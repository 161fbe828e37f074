package tv.sputnik24.receiver

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.BackendTest

/** The launcher's INITIALIZE_PROGRAMS broadcast: the worker publishes the stub's collection to the TV provider. */
@RunWith(RobolectricTestRunner::class)
class TvLauncherReceiverTest : BackendTest() {
    /** The TV provider stand-in (the launcher is a host program): rows kept per table. */
    class TvProvider : ContentProvider() {
        val rows = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, rows.getOrPut(uri.pathSegments[0]) { mutableListOf() }.run { add(values!!); size.toLong() })
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
            rows[uri.pathSegments[0]]?.run { size.also { clear() } } ?: 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply { rows[uri.pathSegments[0]]?.forEachIndexed { i, v -> addRow(projection!!.map { if (it == "_id") i + 1 else v.get(it) }) } }
    }

    /** WorkManager as its start-up provider makes it on a device, for this test's application (an earlier test's one outlives it). */
    private val earlierWorkManager = WorkManagerImpl.getInstance()
    private val app = RuntimeEnvironment.getApplication().also { WorkManagerImpl.setDelegate(WorkManagerImpl(it, Configuration.Builder().build())) }

    @After
    fun restoreWorkManager() = WorkManagerImpl.setDelegate(earlierWorkManager)

    /** The broadcast as the launcher sends it; WorkManager starts the worker on the main thread, so the wait idles it. */
    private fun sync(): TvProvider {
        val provider = Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
        TvLauncherReceiver().onReceive(app, Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        val work = { WorkManager.getInstance(app).getWorkInfosByTag("tv.sputnik24.worker.TvMediaSynchronizer").get() }
        val end = System.currentTimeMillis() + 20_000
        while (work().let { it.isEmpty() || it.any { w -> !w.state.isFinished } } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(work().single().state.isFinished)
        return provider
    }

    @Test
    fun broadcastPublishesTheCollectionChannels() {
        backend.storeToken()
        val titles = sync().rows["preview_program"]!!.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) }
        assertEquals(listOf("City News", "Sport Arena", "Nature World"), titles) // the seed user's interests
    }

    @Test
    fun signedOutPublishesTheGuestCollection() { // TvLauncherRepository asks without a token then
        backend.clearToken() // an earlier test class's session may be left in the app's database
        val titles = sync().rows["preview_program"]!!.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) }
        assertEquals(listOf("City News", "Sport Arena", "Kids Land", "Movie House", "Music Wave", "Nature World"), titles)
    }
}
