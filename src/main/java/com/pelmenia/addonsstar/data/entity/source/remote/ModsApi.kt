package com.pelmenia.addonsstar.data.entity.source.remote

import com.pelmenia.addonsstar.data.entity.ModEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The mods server: its catalogue, and the files it names by URL.
 */
interface ModsApi {
    @GET("mods.json")
    fun getMods(): Single<List<ModEntity>>

    @Streaming
    @GET
    fun getResource(@Url url: String): Observable<ResponseBody>
}
