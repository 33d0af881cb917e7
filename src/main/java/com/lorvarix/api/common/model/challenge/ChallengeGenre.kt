/*
 * Models a selectable genre that can cross a Parcel, go to and from JSON through a Gson adapter,
 * and have its selection kept in SharedPreferences as a set of ids. Each path carries only part of
 * the state: Parcel keeps id, label and sequence, JSON keeps id and label, and preferences keep
 * only selected ids, so the other fields fall back to their defaults.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter

data class ChallengeGenre(val id: String,
                          val label: String,
                          var sequence: Int = 0,
                          var selected: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    /**
     * Reads in the same order writeToParcel writes; a null string becomes empty, and selected is
     * not carried, so it comes back false.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "",
                                       parcel.readString() ?: "",
                                       parcel.readInt())

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(label)
        parcel?.writeInt(sequence)
    }

    companion object {

        /**
         * This is the preferences key for the selected id set, falling back to a literal if the
         * class has no canonical name.
         */
        private val KEY = ChallengeGenre::class.java.canonicalName ?: "ChallengeGenre"

        private const val ID = "id"
        private const val LABEL = "label"

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeGenre> {
            override fun createFromParcel(parcel: Parcel) = ChallengeGenre(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChallengeGenre>(size)
        }

        fun getInstance() = ChallengeGenre("", "")

        /**
         * Each stored id is replaced by the first catalogue entry with that id, copied with
         * selected set, then ordered by sequence; for example, stored ids a and b with sequences 2
         * and 1 give [b, a].
         */
        fun getInstances(preferences: SharedPreferences, genres: List<ChallengeGenre>)
                = preferences.getStringSet(KEY, setOf<String>())?.map { genre -> genres.first { it.id == genre }.copy(selected = true) }.orEmpty().sortedBy { it.sequence }

        /**
         * An empty selection removes the key instead of storing an empty set, and apply commits
         * asynchronously.
         */
        fun save(preferences: SharedPreferences, genres: List<ChallengeGenre>) {
            val selected = genres.filter { it.selected }
            if (selected.isEmpty()) {
                clear(preferences)
            } else {
                with(preferences.edit()) {
                    putStringSet(KEY, selected.map(ChallengeGenre::id).toSet())
                    apply()
                }
            }
        }

        fun clear(preferences: SharedPreferences) {
            with(preferences.edit()) {
                remove(KEY)
                apply()
            }
        }

        /**
         * The cast to T is unchecked, so the caller's requested type is trusted.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T
    }

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeGenre>(gson) {

        /**
         * A JSON null gives null, and an absent or null field leaves id or label as an empty
         * string.
         */
        override fun read(reader: JsonReader): ChallengeGenre? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            val instance = Companion.getInstance()
            var id = instance.id
            var label = instance.label

            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                // Unknown names are skipped so extra JSON fields do not break parsing.
                when (name) {
                    ID -> id = (stringAdapter.read(reader))
                    LABEL -> label = (stringAdapter.read(reader))
                    else -> reader.skipValue()
                }
            }

            reader.endObject()
            // Sequence and selected are not in the JSON, so they stay 0 and false.
            return ChallengeGenre(id = id, label = label)
        }

        override fun write(out: JsonWriter, genre: ChallengeGenre?) {
            if (genre == null) {
                out.nullValue()
            } else {
                out.beginObject()
                out.name(ID)
                stringAdapter.write(out, genre.id)
                out.name(LABEL)
                stringAdapter.write(out, genre.label)
                out.endObject()
            }
        }
    }
}
