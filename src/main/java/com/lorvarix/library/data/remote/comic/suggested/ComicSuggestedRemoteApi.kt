/*
 * Declares one suspending call that fetches suggested comics for a comic id, using a token and
 * query parameters.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

interface ComicSuggestedRemoteApi {

    suspend fun getSuggestedComics(
        token: String,
        comicId: String,
        params: HashMap<String, String>
    ): SuggestedComicResponse
}
