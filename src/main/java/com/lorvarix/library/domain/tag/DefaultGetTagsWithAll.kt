package com.lorvarix.library.domain.tag

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.tag.TagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The result always has exactly one more entry than the list the repository emits.
 */
class DefaultGetTagsWithAll(
        private val repository: TagRepository
) : GetTagsWithAll {

    // Prepends an "all" entry with an empty id to the loaded tags.
    override fun getTagsWithAll(token: AuthToken, menu: ExploreMenu, labelForAll: String): Flow<List<Tag>> =
            repository.getTags(token, menu)
                    .flowOn(Dispatchers.IO)
                    .map { tags ->
                        val mutable: MutableList<Tag> = tags.toMutableList()
                        // Index 0 keeps the added entry first; for example, loaded [A, B] becomes
                        // [all, A, B], and an empty load yields only the added entry.
                        mutable.add(0, Tag("", labelForAll))
                        // This runs after flowOn, so the copy and insert happen in the collector's
                        // context, not on Dispatchers.IO.
                        mutable
                    }

    companion object

}
