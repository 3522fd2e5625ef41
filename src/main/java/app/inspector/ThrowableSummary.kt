package app.inspector

import androidx.room.ColumnInfo

/**
 * The columns of a recorded throwable that a list shows.
 */
class ThrowableSummary(
    @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "tag") var tag: String?,
    @ColumnInfo(name = "date") var date: Long?,
    @ColumnInfo(name = "clazz") var clazz: String?,
    @ColumnInfo(name = "message") var message: String?
)
