/*
 * Declares popular tag click logging; both the argument and the tag may be null.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiPopularTagClick {
    fun logPopularTagClick(argument: XApiCommonArgument?, tag: String?): Flow<Any?>
}
