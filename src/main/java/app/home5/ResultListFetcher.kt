package app.home5

import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.home.HomeTag
import kotlinx.coroutines.flow.first

/**
 * Null unless the first emission is a non-empty list of tags (the repository emits the tags themselves).
 */
internal suspend fun HomeViewModel.resultListFetcher(): List<Tag>? = try {
    // Each tag as the section draws it (named by its name, searched by its id), as the search's tag lists are.
    (getHomeRecommendedTagsUseCase.getHomeRecommendedTags().first() as? List<HomeTag>)
        ?.mapNotNull { tag -> tag.title?.let { Tag(id = it, searchId = tag.id?.toInt()) } }.takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}
