/*
 * Body of the face-result answer: a single nullable status number.
 */
package com.qianfanyun.base.entity.my

class FaceAuthResultEntity(var status: Int? = null)
