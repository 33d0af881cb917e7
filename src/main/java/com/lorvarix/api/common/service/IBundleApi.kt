package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.ComicCollectionListWrapper
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.common.model.PersonalContentInfoWrapper
import com.lorvarix.api.common.response.DataResponse

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Query as t_2

/**
 * Each path fixes its keys and type in the query string. alias is the only varying argument
 * besides authorization.
 */
interface IBundleApi {

    /**
     * withExpired=true, whereas the static episode list passes false and also asks for
     * content_timer.
     */
    @f_2("bundle?keys=comic_all,bundle_reward&type=comic&withExpired=true")
    suspend fun getStaticCollectionListData(@t_2("alias") alias: String?)
            : DataResponse<ComicCollectionListWrapper>

    @f_2("bundle?keys=comic_all,bundle_reward,content_timer&type=comic&withExpired=false")
    suspend fun getStaticEpisodeListData(@t_2("alias") alias: String?)
            : DataResponse<EpisodeListGroup.StaticEpisodeList>

    /**
     * The dynamic episode list adds user_timer to personal_content_info and is the only call here
     * that does.
     */
    @f_2("bundle?keys=personal_content_info,user_timer&type=comic")
    suspend fun getDynamicEpisdoeListData(@i_2("Authorization") authorization: String?,
                                          @t_2("alias") alias: String?)
            : DataResponse<EpisodeListGroup.DynamicEpisodeList>
    /**
     * Same keys as the novel variant below, differing only in type=comic.
     */
    @f_2("bundle?keys=personal_content_info&type=comic")
    suspend fun getDynamicCollectionListData(@i_2("Authorization") authorization: String?,
                                             @t_2("alias") alias: String?)
            : DataResponse<PersonalContentInfoWrapper>

    /**
     * Uses novel_all and keeps withExpired=true, as the comic collection does.
     */
    @f_2("bundle?keys=novel_all&type=novel&withExpired=true")
    suspend fun getStaticCollectionNovelListData(@t_2("alias") alias: String?)
            : DataResponse<NovelCollectionListWrapper>
    @f_2("bundle?keys=personal_content_info&type=novel")
    suspend fun getDynamicCollectionNovelListData(@i_2("Authorization") authorization: String?,
                                             @t_2("alias") alias: String?)
            : DataResponse<PersonalContentInfoWrapper>

}
