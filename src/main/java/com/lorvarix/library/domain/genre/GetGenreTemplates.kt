/*
 * Invokable contract returning an untyped flow of genre templates.
 */
package com.lorvarix.library.domain.genre

import kotlinx.coroutines.flow.Flow

interface GetGenreTemplates {
    operator fun invoke(): Flow<*>
}
