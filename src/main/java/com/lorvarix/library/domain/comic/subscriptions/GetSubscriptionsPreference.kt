/*
 * Declares an invoke operator with no arguments, so an instance is called like a function.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetSubscriptionsPreference {
    operator fun invoke(): Flow<*>
}
