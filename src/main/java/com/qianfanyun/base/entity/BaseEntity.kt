package com.qianfanyun.base.entity

/**
 * The envelope of every API answer: ret is 0 on success, text says why otherwise.
 */
class BaseEntity<T>(
    var ret: Int = 0,
    var text: String? = null,
    var data: T? = null
)
