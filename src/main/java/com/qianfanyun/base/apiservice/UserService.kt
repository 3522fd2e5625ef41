/*
 * Retrofit interface that asks for the face-authentication result of a given type, wrapped in
 * BaseEntity.
 */
package com.qianfanyun.base.apiservice

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UserService {
    @GET("user/face-result")
    fun faceResult(@Query("type") type: Int): Call<BaseEntity<FaceAuthResultEntity>>
}
