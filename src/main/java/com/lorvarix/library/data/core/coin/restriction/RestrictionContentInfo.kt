/*
 * Describes a content item by id, title and a list of authors, where each author holds just a
 * name. Equality and hashing are by value, and the list comparison uses Author's name-based
 * equals, so two items match only with equal names in the same order.
 */
package com.lorvarix.library.data.core.coin.restriction

class RestrictionContentInfo {

    lateinit var id: String

    lateinit var title: String

    lateinit var authors: List<Author>

    override fun toString(): String {
        return "RestrictionContentInfo(id=$id, title=$title, authors=$authors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestrictionContentInfo) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // Lists compare element by element, so the same authors in another order count as
        // different.
        if (authors != other.authors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // The list hash is built from each Author's name hash, which keeps it consistent with the
        // list equality above.
        result = 31 * result + authors.hashCode()
        return result
    }

    /**
     * Holds one name; it is compared and hashed by that name alone.
     */
    class Author {

        lateinit var name: String

        override fun toString(): String {
            return "Author(name=$name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Author) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }
}
