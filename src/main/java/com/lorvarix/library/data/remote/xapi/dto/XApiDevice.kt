/*
 * Optional device details; every field defaults to null when omitted.
 */
package com.lorvarix.library.data.remote.xapi.dto

data class XApiDevice (
        val platform: String? = null,
        val store: String? = null,
        val version: String? = null
)
