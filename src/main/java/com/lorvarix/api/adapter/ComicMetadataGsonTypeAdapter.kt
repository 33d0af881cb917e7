package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicMetadata

class ComicMetadataGsonTypeAdapter
constructor(gson: Gson) : LorvarixTypeAdapter<ComicMetadata>(gson) {

    override fun read(`in`: JsonReader?): ComicMetadata? {
        `in`?.let {
            // Used as a statement, so after a JSON null is consumed control drops to the return
            // null below.
            when (it.peek() == JsonToken.NULL) {
                true -> it.nextNull()
                false -> {
                    it.beginObject()
                    var copyright = ""
                    var imageShuffle = false
                    while (it.hasNext()) {
                        val name = it.nextName()
                        if (JsonToken.NULL === it.peek()) {
                            it.nextNull()
                            continue
                        }
                        if ("copyright" == name) {
                            copyright = stringAdapter.read(it)
                        } else if ("imageShuffle" == name) {
                            imageShuffle = booleanAdapter.read(it)
                        } else {
                            // Unknown keys must have their value skipped, or the next nextName
                            // call would find a value instead of a name and fail.
                            it.skipValue()
                        }
                    }
                    it.endObject()
                    return ComicMetadata(copyright, imageShuffle)
                }
            }
        }
        return null
    }

    override fun write(out: JsonWriter?, metadata: ComicMetadata?) {
        // A null metadata is written as a JSON null, and with no writer there is nothing to write
        // to.
        if (out == null || metadata == null) {
            out?.nullValue()
            return
        }

        out.apply {
            beginObject()
            name("copyright")
            stringAdapter.write(out, metadata.copyright)

            name("imageShuffle")
            booleanAdapter.write(out, metadata.imageShuffle)
            endObject()
        }
    }
}
