/*
 * Forwards the suggested-comics call to the Retrofit spec, so callers depend only on the plain
 * interface.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

class DefaultComicSuggestedRemoteApi(
    private val spec: ComicSuggestedRemoteApiSpec
) : ComicSuggestedRemoteApi {

    /**
     * Arguments pass through unchanged, and any exception from the spec reaches the caller.
     */
    override suspend fun getSuggestedComics(
        token: String,
        comicId: String,
        params: HashMap<String, String>
    ): SuggestedComicResponse =
        spec.getSuggestedComics(
            token = token,
            comicId = comicId,
            params = params
        )

    companion object
}
