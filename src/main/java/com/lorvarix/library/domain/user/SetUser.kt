package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.user.User
import dagger.Module as c_2

@c_2
interface SetUser {
    /**
     * Takes a nullable User, so implementations must accept null input.
     */
    fun setUser(user: User?): i<*>
}
