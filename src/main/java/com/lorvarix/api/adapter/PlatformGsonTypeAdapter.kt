/*
 * Maps the Platform enum to and from short lowercase JSON strings, such as "mweb" for MOBILE_WEB,
 * with ANDROID as the fallback on read.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Platform

class PlatformGsonTypeAdapter : TypeAdapter<Platform>() {

    /**
     * Consumes exactly one token. A JSON null and an unrecognised string, such as "desktop", both
     * yield ANDROID rather than null, so this reader never returns a null Platform.
     */
    override fun read(reader: JsonReader): Platform =
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                Platform.ANDROID
            } else when (reader.nextString()) {
                "android"   -> Platform.ANDROID
                "web"       -> Platform.WEB
                "mweb"      -> Platform.MOBILE_WEB
                "appweb"    -> Platform.APP_WEB
                "ios"       -> Platform.IOS
                else        -> Platform.ANDROID
            }

    override fun write(out: JsonWriter, value: Platform?) {
        when (value) {
            Platform.ANDROID     -> out.value("android")
            Platform.WEB         -> out.value("web")
            Platform.MOBILE_WEB  -> out.value("mweb")
            Platform.APP_WEB     -> out.value("appweb")
            Platform.IOS         -> out.value("ios")
            else                 -> out.nullValue()
        }
    }
}
