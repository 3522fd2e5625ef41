/*
 * Room database with two tables, recorded HTTP transactions and recorded throwables, each reached
 * through its own DAO; create opens the instance stored in the file inspector.db.
 */
package app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.inspector.RecordedThrowable
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

@Database(entities = [HttpTransaction::class, RecordedThrowable::class], version = 1, exportSchema = false)
abstract class InspectorDatabase : RoomDatabase() {
    abstract fun transactionDao(): HttpTransactionDao

    abstract fun throwableDao(): ThrowableDao

    companion object {
        /**
         * Each call builds a new instance over the same file.
         */
        fun create(context: Context): InspectorDatabase =
            Room.databaseBuilder(context, InspectorDatabase::class.java, "inspector.db").build()
    }
}
