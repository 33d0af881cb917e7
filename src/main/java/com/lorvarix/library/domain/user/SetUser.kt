/*
 * Contract for saving a possibly null user, returning a flow of any type.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.user.User
import dagger.Module

@Module
interface SetUser {
    fun setUser(user: User?): Flow<*>
}
