package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.SearchResult

import io.reactivex.Single as s_2

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Query as t_2

interface ISearchApi {

    /**
     * Overloads differ only in genreId, which is non-null in this one; the other omits genre
     * entirely.
     */
    @f_2("search")
    fun search(@i_2("Authorization") authorization: String?,
               @t_2("v") version: Int,
               @t_2("q") queryString: String,
               @t_2("genre") genreId: String,
               @t_2("adult") allowAdult: Boolean): s_2<SearchResult>

    @f_2("search")
    fun search(@i_2("Authorization") authorization: String?,
               @t_2("v") version: Int,
               @t_2("q") queryString: String,
               @t_2("adult") allowAdult: Boolean): s_2<SearchResult>
}
