// Stand-in for the Chucker library's internal transaction entity, which the served library keeps
// Kotlin-internal: the table `transactions` with the columns that HttpTransactionDao names.
package com.chuckerteam.chucker.internal.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Chucker's entity also stores headers and bodies; these columns alone exist here.
 */
@Entity(tableName = "transactions")
class HttpTransaction(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var requestDate: Long? = null,
    var tookMs: Long? = null,
    var protocol: String? = null,
    var method: String? = null,
    var host: String? = null,
    var path: String? = null,
    var scheme: String? = null,
    var responseCode: Int? = null,
    var requestPayloadSize: Long? = null,
    var responsePayloadSize: Long? = null,
    var error: String? = null
) {
    enum class Status { Requested, Complete, Failed }
}
