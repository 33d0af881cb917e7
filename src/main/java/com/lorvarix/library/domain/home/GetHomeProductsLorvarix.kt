/*
 * Invokable contract returning an untyped flow of home products.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface GetHomeProductsLorvarix {
    operator fun invoke(): Flow<*>
}
