/*
 * Room data access for the transactions table. Full rows are read, inserted, updated and looked up
 * by id, while observeAll and observeFiltered read only summary columns into
 * HttpTransactionRecord, newest requestDate first, as LiveData that Room re-queries when the table
 * changes. Rows are removed either all at once or by a requestDate cutoff.
 */
package app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.inspector.HttpTransactionRecord
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

@Dao
interface HttpTransactionDao {

    @Query("SELECT * FROM transactions")
    suspend fun getAll(): List<HttpTransaction>

    @Insert
    suspend fun insert(transaction: HttpTransaction): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(transaction: HttpTransaction): Int

    @Query(
        "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, " +
            "requestPayloadSize, responsePayloadSize, error " +
            "FROM transactions ORDER BY requestDate DESC"
    )
    fun observeAll(): LiveData<List<HttpTransactionRecord>>

    @Query("SELECT * FROM transactions WHERE id = :id")
    fun findById(id: Long): LiveData<HttpTransaction?>

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()

    /**
     * The cutoff is inclusive: with threshold 1000, a row whose requestDate is exactly 1000 is
     * deleted along with older ones.
     */
    @Query("DELETE FROM transactions WHERE requestDate <= :threshold")
    suspend fun deleteOlderThan(threshold: Long)

    /**
     * Both patterns come from the caller unchanged, so the caller supplies the wildcards: "%"
     * matches every row, and "5%" keeps codes starting with 5, since SQLite compares the code as
     * text under LIKE.
     */
    @Query(
        "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, " +
            "requestPayloadSize, responsePayloadSize, error FROM transactions " +
            "WHERE responseCode LIKE :codeQuery AND path LIKE :pathQuery " +
            "ORDER BY requestDate DESC"
    )
    fun observeFiltered(codeQuery: String, pathQuery: String): LiveData<List<HttpTransactionRecord>>
}
