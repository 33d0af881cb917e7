/*
 * Wraps an optional list of ExcludedGenre entries, with equality and hashing that depend only on
 * that list.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

class ExcludedGenres {

    val excludes: List<ExcludedGenre>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludedGenres) return false

        if (excludes != other.excludes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which is consistent with equals treating two null lists as
        // equal.
        return excludes?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ExcludedGenres(excludes=$excludes)"
    }

}
