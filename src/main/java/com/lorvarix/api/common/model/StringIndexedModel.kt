/*
 * Subclasses compare and hash by id alone, so instances of different subclasses with the same id
 * are equal.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

abstract class StringIndexedModel(
    @SerializedName("id")
    val id: String = ""
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StringIndexedModel -> false
        else -> id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
