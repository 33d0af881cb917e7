/*
 * Declares an operation that takes a server string and returns a Unit flow.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface SetServer {
    fun setServer(server: String): Flow<Unit>
}
