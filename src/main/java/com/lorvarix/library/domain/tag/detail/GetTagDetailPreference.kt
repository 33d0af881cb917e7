/*
 * Declares an invokable, parameterless source of an untyped flow of values.
 */
package com.lorvarix.library.domain.tag.detail

import kotlinx.coroutines.flow.Flow

interface GetTagDetailPreference {
    operator fun invoke(): Flow<Any>
}
