/*
 * Room data access for recorded throwables: inserts full rows, observes a newest-first summary
 * list as LiveData, looks one up by id, and deletes all rows or those up to a date.
 */
package app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.inspector.RecordedThrowable
import app.inspector.ThrowableSummary

@Dao
interface ThrowableDao {

    @Insert
    suspend fun insert(throwable: RecordedThrowable): Long

    @Query("SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC")
    fun observeAll(): LiveData<List<ThrowableSummary>>

    @Query("SELECT * FROM throwables WHERE id = :id")
    fun findById(id: Long): LiveData<RecordedThrowable?>

    @Query("DELETE FROM throwables")
    suspend fun deleteAll()

    /**
     * Inclusive cutoff: a row whose date equals threshold is deleted too.
     */
    @Query("DELETE FROM throwables WHERE date <= :threshold")
    suspend fun deleteOlderThan(threshold: Long)
}
