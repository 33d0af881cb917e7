/*
 * Emits into a Boolean flow whatever HttpError.throwHttpErrorForUser returns when given the
 * token's isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitUserHttpErrorForRemove(token: AuthToken) =
    emit(HttpError.throwHttpErrorForUser(token.isClient))
