/*
 * Supplies two host strings on request: the main API host and the edge API host.
 */
package com.lorvarix.library.data.remote

interface ApiHostProvider {

    fun getApiHost(): String

    fun getEdgeApiHost(): String
}
