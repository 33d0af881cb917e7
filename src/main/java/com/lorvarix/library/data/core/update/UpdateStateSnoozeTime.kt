/*
 * Wraps a single Long time value in a typed data class.
 */
package com.lorvarix.library.data.core.update

data class UpdateStateSnoozeTime(val time: Long)
