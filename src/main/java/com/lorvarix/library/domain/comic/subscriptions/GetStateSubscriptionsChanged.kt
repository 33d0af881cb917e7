/*
 * Declares an invoke operator with no arguments that returns an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetStateSubscriptionsChanged {
    operator fun invoke(): Flow<*>
}
