/*
 * Declares sign-up logging with a required social type and a nullable argument.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiSignUp {
    fun logSignUp(argument: XApiCommonArgument?, socialType: String): Flow<Any?>
}
