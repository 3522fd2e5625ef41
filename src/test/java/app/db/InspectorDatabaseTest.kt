/*
 * Checks both DAOs against an in-memory database under Robolectric, with every query run on the
 * calling thread. LiveData results are read by observing forever and then draining the main
 * looper. The tests cover insert, update, ordering, status, size and path formatting, filtering
 * and age-based deletion, plus how an exception is stored and summarised.
 */
package app.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.inspector.RecordedThrowable
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InspectorDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InspectorDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .setTransactionExecutor { it.run() }
        .build()

    @After
    fun close() {
        db.close()
    }

    private fun <T> LiveData<T>.read(): T? {
        // LiveData computes only while it has an active observer; idling the looper delivers the
        // pending value before it is read.
        observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun transactions(): Unit = runBlocking {
        val dao = db.transactionDao()
        val done = HttpTransaction(requestDate = 100, scheme = "https", path = "/a/b%20c?q=x%26y", responseCode = 200)
        // The generated id is stored back so that update and findById hit this row.
        done.id = dao.insert(done)
        dao.insert(HttpTransaction(requestDate = 200, scheme = "http", path = "/pending"))
        dao.insert(HttpTransaction(requestDate = 300, path = "/fail", responseCode = 500, error = "timeout"))
        done.requestPayloadSize = 1000
        done.responsePayloadSize = 500
        // update returns the number of rows changed, which is one here.
        assertEquals(1, dao.update(done))
        assertEquals(500L, dao.findById(done.id).read()!!.responsePayloadSize)
        assertEquals(3, dao.getAll().size)

        val records = dao.observeAll().read()!!
        // Newest request comes first. The row with an error is Failed, the one with no response
        // code is Requested, and the 200 row is Complete.
        assertEquals(listOf(300L, 200L, 100L), records.map { it.requestDate })
        assertEquals(
            listOf(HttpTransaction.Status.Failed, HttpTransaction.Status.Requested, HttpTransaction.Status.Complete),
            records.map { it.status }
        )
        assertEquals(listOf(false, false, true), records.map { it.isSsl })
        // 1000 request bytes plus 500 response bytes give 1.5 kB.
        assertEquals("1.5 kB", records[2].formattedTotalSize)
        assertEquals("/a/b%20c?q=x%26y", records[2].getFormattedPath(true))
        // false decodes %20 and %26 to a space and an ampersand.
        assertEquals("/a/b c?q=x&y", records[2].getFormattedPath(false))
        // A null path formats as an empty string.
        assertEquals("", records[1].apply { path = null }.getFormattedPath(true))

        // The arguments are LIKE patterns. "5%" matches only the 500 row. "%" matches both rows
        // with a code, and the row with no response code matches neither.
        assertEquals(listOf("/fail"), dao.observeFiltered("5%", "%").read()!!.map { it.path })
        assertEquals(listOf("/fail", "/a/b%20c?q=x%26y"), dao.observeFiltered("%", "%").read()!!.map { it.path })

        // Both the 100 and the 200 rows go, so a row dated exactly at the cutoff is deleted too.
        dao.deleteOlderThan(200)
        assertEquals(listOf(300L), dao.getAll().map { it.requestDate })
    }

    @Test
    fun throwables(): Unit = runBlocking {
        val dao = db.throwableDao()
        val id = dao.insert(RecordedThrowable("net", IllegalStateException("boom")))
        val summary = dao.observeAll().read()!!.single()
        assertEquals("net", summary.tag)
        assertEquals("java.lang.IllegalStateException", summary.clazz)
        assertEquals("boom", summary.message)
        val stored = dao.findById(id).read()!!
        // The stored content is the trace text, which begins with the class and the message.
        assertTrue(stored.content!!.startsWith("java.lang.IllegalStateException: boom"))
        assertNotNull(stored.date)
    }
}
