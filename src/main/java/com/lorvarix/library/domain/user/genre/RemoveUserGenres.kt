/*
 * Removes user genres and reports the outcome as a Boolean flow.
 */
package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow

interface RemoveUserGenres {

    operator fun invoke(): Flow<Boolean>

}
