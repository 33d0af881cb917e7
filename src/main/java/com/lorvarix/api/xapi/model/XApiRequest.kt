/*
 * Bundles an actor, verb, object, success flag, response text and extensions; every field is
 * required and non-null.
 */
package com.lorvarix.api.xapi.model

data class XApiRequest (
    val actor: String,
    val verb: String,
    val objectId: String,
    val definitionName: String,
    val success: Boolean,
    val response: String,
    val extensions: XApiExtensions
)
