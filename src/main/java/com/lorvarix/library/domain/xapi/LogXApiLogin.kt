/*
 * Declares login logging; the social type is required while the argument may be null.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiLogin {
    fun logLogin(argument: XApiCommonArgument?, socialType: String): Flow<Any?>
}
