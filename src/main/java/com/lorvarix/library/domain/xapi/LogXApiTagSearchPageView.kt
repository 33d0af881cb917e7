/*
 * Declares tag search page view logging, taking only a nullable argument.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiTagSearchPageView {
    fun logTagSearchPageView(argument: XApiCommonArgument?): Flow<Any?>
}
