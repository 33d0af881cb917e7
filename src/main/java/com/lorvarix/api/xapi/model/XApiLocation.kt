/*
 * Holds an optional longitude and latitude as Float values, each null when not given.
 */
package com.lorvarix.api.xapi.model

data class XApiLocation(
    val longitude: Float? = null,
    val latitude: Float? = null
)
