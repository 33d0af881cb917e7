/*
 * Contract for applying a template id to a user's genres; DefaultSetUserGenresTemplate implements
 * it through the repository.
 */
package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface SetUserGenresTemplate {

    fun setUserGenres(
            token: AuthToken,
            userId: Long,
            hash: Long,
            template: Long
    ):  Flow<UserGenres?>

}
