/*
 * Holds one suggested comic as mutable properties, with authors given as a list of nested Artist
 * name holders. Equality and hashing cover all seven properties. The list comparison uses Artist's
 * name-based equals, so author order matters. The five lateinit properties must be assigned before
 * toString, equals or hashCode run, or the access throws.
 */
package com.lorvarix.library.data.core.comic

class SuggestedComic {

    lateinit var id: String

    lateinit var alias: String

    lateinit var title: String

    lateinit var description: String

    lateinit var authors: List<Artist>

    /**
     * Defaults to false until assigned and adds 1 or 0 to the hash.
     */
    var adult: Boolean = false

    var updatedAt: Long = 0L

    override fun toString(): String {
        return "SuggestedComic(id=$id, alias=$alias, title=$title, description=$description, authors=$authors, adult=$adult, updatedAt=$updatedAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedComic) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (authors != other.authors) return false
        if (adult != other.adult) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // The author list hash combines each Artist's name hash in order, which keeps it
        // consistent with list equality.
        result = 31 * result + authors.hashCode()
        result = 31 * result + (if (adult) 1 else 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }


    /**
     * Compared and hashed by name alone, so two instances with the same name count as equal in
     * lists and sets.
     */
    class Artist {

        lateinit var name: String

        override fun toString(): String {
            return "Artist(name=$name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artist) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

    }
}
