/*
 * Retrofit declarations for the bundle endpoint. Each method fixes, in its query string, which
 * bundle keys and content type to fetch, and adds only an alias, which Retrofit leaves out when it
 * is null. Static calls send no Authorization header. Dynamic calls send it to fetch per-user keys
 * such as personal_content_info and user_timer, and Retrofit omits the header when it is null. All
 * are suspend functions that return the payload wrapped in DataResponse.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.ComicCollectionListWrapper
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.common.model.PersonalContentInfoWrapper
import com.lorvarix.api.common.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IBundleApi {

    /**
     * Sets withExpired=true, while the static episode call sets false.
     */
    @GET("bundle?keys=comic_all,bundle_reward&type=comic&withExpired=true")
    suspend fun getStaticCollectionListData(@Query("alias") alias: String?)
            : DataResponse<ComicCollectionListWrapper>

    /**
     * Adds content_timer to the keys and sets withExpired=false.
     */
    @GET("bundle?keys=comic_all,bundle_reward,content_timer&type=comic&withExpired=false")
    suspend fun getStaticEpisodeListData(@Query("alias") alias: String?)
            : DataResponse<EpisodeListGroup.StaticEpisodeList>

    /**
     * Requests personal_content_info together with user_timer. The collection variant below
     * requests only personal_content_info.
     */
    @GET("bundle?keys=personal_content_info,user_timer&type=comic")
    suspend fun getDynamicEpisdoeListData(@Header("Authorization") authorization: String?,
                                          @Query("alias") alias: String?)
            : DataResponse<EpisodeListGroup.DynamicEpisodeList>
    @GET("bundle?keys=personal_content_info&type=comic")
    suspend fun getDynamicCollectionListData(@Header("Authorization") authorization: String?,
                                             @Query("alias") alias: String?)
            : DataResponse<PersonalContentInfoWrapper>

    /**
     * Novel counterpart of the static comic collection call. It requests only novel_all and omits
     * bundle_reward.
     */
    @GET("bundle?keys=novel_all&type=novel&withExpired=true")
    suspend fun getStaticCollectionNovelListData(@Query("alias") alias: String?)
            : DataResponse<NovelCollectionListWrapper>
    /**
     * Same keys as getDynamicCollectionListData, but with type=novel.
     */
    @GET("bundle?keys=personal_content_info&type=novel")
    suspend fun getDynamicCollectionNovelListData(@Header("Authorization") authorization: String?,
                                             @Query("alias") alias: String?)
            : DataResponse<PersonalContentInfoWrapper>

}
