package io.privonor.core.net

import java.util.ArrayDeque

import org.json.JSONObject

/**
 * Serializes a Throwable's stack trace into a JSON-friendly structure.
 */
internal class StackTraceSerializer(throwable: Throwable) : JsonSerializable {
    private val frames = ArrayDeque<StackFrameInfo>()

    init {
        for (element in throwable.stackTrace) {
            // push adds to the front, so the frames are stored in reverse. A trace [a, b, c] is
            // held as c, b, a, with the outermost caller first.
            frames.push(StackFrameInfo(element))
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject()
            .put("frames", JsonUtils.toJsonArray(frames))
    }
}
