package com.lorvarix.library.domain.comic.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import com.lorvarix.library.data.core.AuthToken

import qd.e
import sw.d0_2

import kotlinx.coroutines.flow.Flow as f_2
import vw.h0_2
import vw.r_2

class DefaultSetUserFreeTimer(
    private val repository: FreeTimerRepository
) : SetUserFreeTimer {

    /**
     * Widens the non-null repository timer to UserFreeTimer? so that the failure handler below can
     * yield null within the same result type.
     */
    override fun invoke(token: AuthToken, comicId: String, episodeId: String): f_2<UserFreeTimer?> {
        return r_2(
            d0_2.u(repository.getUserFreeTimer(token, comicId, episodeId).flowOn(Dispatchers.IO)) { timer: UserFreeTimer ->
                h0_2<UserFreeTimer?> { c(timer) }
            }
        ) { cause: Throwable ->
            // An e failure yields a null timer; anything else is rethrown
            when (cause) {
                is e -> c(null)
                else -> throw cause
            }
        }
    }

    companion object
}
