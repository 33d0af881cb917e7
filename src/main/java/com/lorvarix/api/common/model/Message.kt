/*
 * Holds a message record of id, kind, position and description, and supplies a Gson type adapter
 * for it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.MessageGsonTypeAdapter

data class Message(
    val id: String,
    val kind: String,
    val position: String,
    val description: String) {

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = MessageGsonTypeAdapter(gson) as T
    }
}
