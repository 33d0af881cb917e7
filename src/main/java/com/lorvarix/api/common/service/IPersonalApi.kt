package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.SuggestionResponse

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Path as s_2
import retrofit2.http.QueryMap as u_2

interface IPersonalApi {

    /**
     * queryMap carries any extra String pairs. The reply is SuggestionResponse directly, not
     * wrapped in DataResponse.
     */
    @f_2("recommendations/{idLorvarixObject}/relations")
    suspend fun getSuggestionsById(@i_2("Authorization") auth: String,
                           @s_2("idLorvarixObject") idLorvarixObject: String,
                           @u_2 queryMap: HashMap<String, String>): SuggestionResponse
}
