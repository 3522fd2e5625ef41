/*
 * Stores a thrown exception and a tag as a Room row in the throwables table; the secondary
 * constructor fills every column from a live Throwable.
 */
package app.inspector

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chuckerteam.chucker.internal.support.FormatUtils

/**
 * A recorded [Throwable], stored together with a tag.
 */
@Entity(tableName = "throwables")
data class RecordedThrowable(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) var id: Long? = 0L,
    @ColumnInfo(name = "tag")  var tag: String?,
    @ColumnInfo(name = "date")  var date: Long?,
    @ColumnInfo(name = "clazz")  var clazz: String?,
    @ColumnInfo(name = "message")  var message: String?,
    @ColumnInfo(name = "content")  var content: String?
) {
    /**
     * Passes null for the id so Room generates it on insert, and stamps the date with the current
     * wall-clock time in milliseconds.
     */
    @Ignore
    constructor(tag: String, throwable: Throwable) : this(null, null, null, null, null, null) {
        this.tag = tag
        date = System.currentTimeMillis()
        clazz = throwable.javaClass.name
        message = throwable.message
        content = FormatUtils.formatThrowable(throwable)
    }
}
