/*
 * Maps the Store enum to and from short lowercase JSON codes, with GOOGLE_PLAY as the default on
 * read.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Store

class StoreGsonTypeAdapter : TypeAdapter<Store>() {

    /**
     * A JSON null and an unknown code both read as GOOGLE_PLAY. Several codes differ from the
     * constant names, such as "plus" for LORVARIX and "tstore" for ONE_STORE, so this table and
     * the one in write must be edited together.
     */
    override fun read(reader: JsonReader): Store =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            Store.GOOGLE_PLAY
        } else when (reader.nextString()) {
            "base"      -> Store.BASE
            "play"      -> Store.GOOGLE_PLAY
            "web"       -> Store.WEB
            "mweb"      -> Store.MOBILE_WEB
            "appweb"    -> Store.APP_WEB
            "apple"     -> Store.APPLE
            "plus"      -> Store.LORVARIX
            "amazon"    -> Store.AMAZON
            "galaxy"    -> Store.GALAXY
            "tstore"    -> Store.ONE_STORE
            "naver"     -> Store.NAVER
            else        -> Store.GOOGLE_PLAY
        }

    /**
     * A null Store writes a JSON null, which read maps to GOOGLE_PLAY, so null does not survive a
     * round trip.
     */
    override fun write(out: JsonWriter, value: Store?) {
        when (value) {
            Store.BASE        -> out.value("base")
            Store.GOOGLE_PLAY -> out.value("play")
            Store.WEB         -> out.value("web")
            Store.MOBILE_WEB  -> out.value("mweb")
            Store.APP_WEB     -> out.value("appweb")
            Store.APPLE       -> out.value("apple")
            Store.LORVARIX      -> out.value("plus")
            Store.AMAZON      -> out.value("amazon")
            Store.GALAXY      -> out.value("galaxy")
            Store.ONE_STORE   -> out.value("tstore")
            Store.NAVER       -> out.value("naver")
            else              -> out.nullValue()
        }
    }
}
