/*
 * Converts a NovelDisplay to and from a JSON object whose five members are all strings. read walks
 * the object's members, keeps "" for any key that is missing or null, and skips unknown keys so
 * the reader stays balanced. write always emits all five keys in the enum's order through the
 * shared string adapter.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelDisplay

/**
 * Type adapter for [NovelDisplay].
 *
 * This class handles JSON data [DisplayField] members to handle parsing for a [NovelDisplay].
 */
class NovelDisplayTypeAdapter constructor(gson: Gson) : NovelInnerTypeAdapter<NovelDisplay>(gson) {
    /**
     * Lists each JSON key that read recognizes and write emits, with the text used on the wire.
     */
    enum class DisplayField(val value: String) {
        Title("title"),
        Schedule("schedule"),
        Synopsis("synopsis"),
        EditorComment("editorComment"),
        Notice("notice");

        companion object {
            /**
             * Finds the matching key with a case-sensitive linear search; a key such as "Title"
             * returns null and is skipped.
             */
            fun fromValue(value: String): DisplayField? =
                values().firstOrNull { field -> field.value == value }
        }
    }

    /**
     * Writes the member name and returns the writer for the value adapter to continue.
     */
    private fun JsonWriter.fieldWriter(field: DisplayField): JsonWriter {
        return this.name(field.value)
    }

    /**
     * A JSON null token is consumed and mapped to null, so a nested "display": null ends up as a
     * null display in NovelContent.
     */
    override fun read(reader: JsonReader?): NovelDisplay? {
        reader ?: return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Every field defaults to "", so the result never holds a null string for absent or null
        // members.
        var title = ""
        var schedule = ""
        var synopsis = ""
        var editorComment = ""
        var notice = ""

        while (reader.hasNext()) {
            val name = reader.nextName()
            // Nulls are consumed here before dispatch, so the string adapter below only ever sees
            // non-null tokens.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // If a key appears twice, the later value replaces the earlier one.
            when (DisplayField.fromValue(name)) {
                DisplayField.Title -> title = stringAdapter.read(reader)
                DisplayField.Schedule -> schedule = stringAdapter.read(reader)
                DisplayField.Synopsis -> synopsis = stringAdapter.read(reader)
                DisplayField.EditorComment -> editorComment = stringAdapter.read(reader)
                DisplayField.Notice -> notice = stringAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Every field is always passed, including the defaults for keys that were absent.
        return NovelDisplay(
            title = title,
            schedule = schedule,
            synopsis = synopsis,
            editorComment = editorComment,
            notice = notice
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun write(writer: JsonWriter?, display: NovelDisplay?) {
        display ?: return
        writer ?: return
        // Empty strings are written as "" rather than omitted, so the output always has five
        // members.
        writer.beginObject()
        stringAdapter.write(writer.fieldWriter(DisplayField.Title), display.title)
        stringAdapter.write(writer.fieldWriter(DisplayField.Schedule), display.schedule)
        stringAdapter.write(writer.fieldWriter(DisplayField.Synopsis), display.synopsis)
        stringAdapter.write(writer.fieldWriter(DisplayField.EditorComment), display.editorComment)
        stringAdapter.write(writer.fieldWriter(DisplayField.Notice), display.notice)
        writer.endObject()
    }
}
