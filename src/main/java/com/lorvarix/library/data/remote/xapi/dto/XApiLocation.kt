/*
 * Optional coordinates as Floats; each defaults to null when not given.
 */
package com.lorvarix.library.data.remote.xapi.dto

data class XApiLocation (
        val longitude: Float? = null,
        val latitude: Float? = null
)
