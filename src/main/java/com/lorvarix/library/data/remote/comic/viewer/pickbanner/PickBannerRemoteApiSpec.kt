package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
/**
 * Extends PickBannerRemoteApi, so one instance can back DefaultPickBannerRemoteApi or be used
 * directly in its place.
 */
interface PickBannerRemoteApiSpec : PickBannerRemoteApi {

    @f_2("users/{idUser}/next")
    override suspend fun getPickBanners(@i_2("Authorization") token: String,
                                        @s_2("idUser") userId: Long,
                                        @t_2("type") contentType: String,
                                        @t_2("limit") limit: Int): DataResponse<List<PickBannersResponse>>

    /**
     * The data source's comicId arrives here as contentId.
     */
    @o_2("users/{idUser}/meh/{contentId}")
    override suspend fun removePickBanner(@i_2("Authorization") token: String,
                                          @s_2("idUser") userId: Long,
                                          @s_2("contentId") contentId: Long): BaseResponse
}
