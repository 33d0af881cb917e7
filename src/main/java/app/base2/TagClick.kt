/*
 * ClickEvent carrying one tag. Two instances are equal when their tags are equal, and the hash
 * code is the tag's hash, which keeps it consistent with equals.
 */
package app.base2

import com.lorvarix.library.data.core.tag.Tag

class TagClick(
    val tag: Tag
) : ClickEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TagClick) {
            return false
        }

        if (tag != other.tag) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "TagClick(" +
                "tag=" + tag +
                ")"
    }
}
