/*
 * Adapts each paging response for the collections list and passes it to the wrapped downstream
 * collector as a PagingResponse<Any?>. For the first page it reports the total count, and it flags
 * when items exist. It also fills in web links for novels. The mode given at construction decides
 * how the incoming value is cast.
 */
package app.collections

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel

/**
 * Page 0 marks the first page, and mode 0 expects comics, mode 1 mixed content, and any other
 * value novels only.
 */
internal class PagingResponseMapper(
    private val downstream: FlowCollector<Any>,
    private val page: Int,
    private val viewModel: CollectionsViewModel2,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val response = value as PagingResponse<Comic>
                if (page == 0) {
                    // postValue hands the count to the main thread later, so observers can see it
                    // after the downstream emit below has run.
                    viewModel.collectionsStateLiveData.postValue(response.count)
                }
                if (response.count > 0) {
                    // False is posted only for a positive count, and a zero count posts nothing,
                    // leaving the previous value in place.
                    viewModel.hasItemsLiveData.postValue(false)
                }
                // Each comic is cast to Content, while code, count and hasNext pass through
                // unchanged.
                downstream.emit(com.lorvarix.library.data.core.PagingResponse<Any?>(response.code, response.count, response.data.map { it as Content }, response.hasNext))
            }
            1 -> {
                val response = value as PagingResponse<Content>
                if (page == 0) {
                    viewModel.collectionsStateLiveData.postValue(response.count)
                }
                if (response.count > 0) {
                    viewModel.hasItemsLiveData.postValue(false)
                }
                // Only Novel entries get a link, and other Content items are emitted as received.
                response.data.forEach { content ->
                    if (content is Novel) {
                        with(viewModel) {
                            // The link takes the form webUrl/L/library/novel/LC/alias, where L and
                            // LC are the two locale strings; for example, alias abc gives
                            // webUrl/L/library/novel/LC/abc. Items are changed in place, so
                            // downstream gets the same objects with links set.
                            content.targetUrl = Uri.parse(server.webUrl(locale.loadLocaleType())).buildUpon()
                                .appendPath(locale.getLanguage2())
                                .appendPath("library")
                                .appendPath("novel")
                                .appendPath(locale.getLanguageWithCountry2())
                                .appendPath(content.alias)
                                .build()
                        }
                    }
                }
                downstream.emit(com.lorvarix.library.data.core.PagingResponse<Any?>(response.code, response.count, response.data, response.hasNext))
            }
            else -> {
                // Any mode other than 0 or 1 lands here and assumes every item is a Novel.
                val response = value as PagingResponse<Novel>
                if (page == 0) {
                    viewModel.collectionsStateLiveData.postValue(response.count)
                }
                if (response.count > 0) {
                    viewModel.hasItemsLiveData.postValue(false)
                }
                response.data.forEach { novel ->
                    with(viewModel) {
                        novel.targetUrl = Uri.parse(server.webUrl(locale.loadLocaleType())).buildUpon()
                            .appendPath(locale.getLanguage2())
                            .appendPath("library")
                            .appendPath("novel")
                            .appendPath(locale.getLanguageWithCountry2())
                            .appendPath(novel.alias)
                            .build()
                    }
                }
                downstream.emit(PagingResponse<Any?>(response.code, response.count, response.data.map { it as Content }, response.hasNext))
            }
        }
    }
}
