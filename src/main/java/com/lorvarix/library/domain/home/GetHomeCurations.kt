/*
 * Invokable contract returning an untyped flow of home curations.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface GetHomeCurations {
    operator fun invoke(): Flow<*>
}
