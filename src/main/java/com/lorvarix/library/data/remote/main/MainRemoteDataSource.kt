/*
 * Declares four calls that return star-projected Flows, so collectors get untyped values. The
 * navigation and attendance calls need an AuthToken, and the key calls do not.
 */
package com.lorvarix.library.data.remote.main

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.main.ValidateKeys

interface MainRemoteDataSource {

    fun getMainNavigation(token: AuthToken, userId: Long): Flow<*>

    fun getTodayAttendanceStatus(token: AuthToken): Flow<*>

    fun getValidate(): Flow<*>

    fun setValidate(keys: ValidateKeys): Flow<*>
}
