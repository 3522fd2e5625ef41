package com.qianfan.qfim.db.dbhelper.model.im

/**
 * An IM message; is_send is 1 for a message the user sends and 0 for one received.
 */
class QfMessage @JvmOverloads constructor(
    val msg_id: String,
    val conversation_type: Int,
    val from: String,
    val to: String,
    val type: Int,
    var send_status: Int,
    var status: Int,
    val time: Long,
    val content: String,
    val ext: String,
    val is_send: Int,
    val conversation_id: String? = null
)
