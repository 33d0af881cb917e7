/*
 * Maps EpisodeType constants to and from one-letter JSON strings, with each constant having its
 * own letter in both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType

class EpisodeTypeGsonTypeAdapter : TypeAdapter<EpisodeType>() {

    /**
     * A JSON null is consumed and gives null; any string that is not one of the seven letters, for
     * example "z" or "G", also gives null instead of throwing, while an object or array token
     * makes nextString throw.
     */
    override fun read(`in`: JsonReader): EpisodeType? {
        return if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            null
        } else {
            when (`in`.nextString()) {
                "g" -> EpisodeType.GENERAL
                "p" -> EpisodeType.PROLOGUE
                "e" -> EpisodeType.EPILOGUE
                "n" -> EpisodeType.NOTICE
                "s" -> EpisodeType.SIDE_STORY
                "x" -> EpisodeType.EXTRA
                "b" -> EpisodeType.BUNDLE
                else -> null
            }
        }
    }

    /**
     * Each branch writes the letter that read maps back to the same constant, so a value survives
     * a write followed by a read.
     */
    override fun write(out: JsonWriter, value: EpisodeType) {
        when (value) {
            EpisodeType.GENERAL -> {
                out.value("g")
            }
            EpisodeType.PROLOGUE -> {
                out.value("p")
            }
            EpisodeType.EPILOGUE -> {
                out.value("e")
            }
            EpisodeType.NOTICE -> {
                out.value("n")
            }
            EpisodeType.SIDE_STORY -> {
                out.value("s")
            }
            EpisodeType.EXTRA -> {
                out.value("x")
            }
            EpisodeType.BUNDLE -> {
                out.value("b")
            }
        }
    }
}
