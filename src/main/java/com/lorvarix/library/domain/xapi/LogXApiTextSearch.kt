/*
 * Declares text search logging with a nullable query and a required page number.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiTextSearch {
    fun logTextSearch(argument: XApiCommonArgument?, query: String?, page: Int): Flow<Any?>
}
