/*
 * Declares an operation that takes an enabled flag and returns a Unit flow.
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface SetImageInspector {
    fun setImageInspector(enabled : Boolean): Flow<Unit>
}
