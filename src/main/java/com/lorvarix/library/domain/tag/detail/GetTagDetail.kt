/*
 * Declares a paged tag detail query returning an untyped flow, in which only tagId may be null.
 */
package com.lorvarix.library.domain.tag.detail

import kotlinx.coroutines.flow.Flow

interface GetTagDetail {
    fun getTagDetail(
        tagLabels: String,
        tagId: String?,
        order: String,
        page: Int,
        size: Int,
    ): Flow<Any>
}
