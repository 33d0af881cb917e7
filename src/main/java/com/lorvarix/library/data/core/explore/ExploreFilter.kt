/*
 * An explore filter entry with value equality over its four private fields; none has a setter or
 * constructor parameter, so only reflection such as Gson's fills them.
 */
package com.lorvarix.library.data.core.explore

import com.google.gson.annotations.SerializedName

class ExploreFilter {

    /**
     * Until id and label are set, equals, hashCode and toString throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var id: String

    private lateinit var label: String

    /**
     * Filled from the JSON key comicCount.
     */
    @SerializedName("comicCount")
    private var count: Int = 0

    private var adult: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreFilter) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (count != other.count) return false
        if (adult != other.adult) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares with multiplier 31, so equal filters get
        // equal hashes.
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + count
        result = 31 * result + (if (adult) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExploreFilter(id=$id, label=$label, count=$count, adult=$adult)"
    }
}
