/*
 * Translates CollectionItem.State to and from the strings collected, hidden and deleted, with
 * VISIBLE spelled collected.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CollectionItem.State

class CollectionItemStateGsonTypeAdapter : TypeAdapter<State>() {

    /**
     * A null state is written as JSON null.
     */
    override fun write(out: JsonWriter, state: State?) {
        when (state) {
            State.VISIBLE -> out.value("collected")
            State.HIDDEN -> out.value("hidden")
            State.DELETED -> out.value("deleted")
            else -> out.nullValue()
        }
    }

    /**
     * Lenient read: a JSON null or any unrecognised string, such as "archived", becomes VISIBLE,
     * so a null written out reads back as VISIBLE.
     */
    override fun read(`in`: JsonReader): State {
        return if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            State.VISIBLE
        } else {
            when (`in`.nextString()) {
                "collected" -> State.VISIBLE
                "hidden" -> State.HIDDEN
                "deleted" -> State.DELETED
                else -> State.VISIBLE
            }
        }
    }
}
