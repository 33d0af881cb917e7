/*
 * One log record: actor, verb, object, definition name, success flag, response and extensions.
 */
package com.lorvarix.library.data.remote.xapi.dto

data class XApiData(val actor: String, val verb: String, val objectId: String, val definitionName: String,
                    val success: Boolean, val response: String, val extensions: XApiExtensions)
