/*
 * Value object extending BaseComponent that pairs a tag with a tag-search tab. Equals needs both
 * fields to match, and hashCode is 31 × tag hash + tab hash, so hashes 2 and 5 give 67.
 */
package app.base2

import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.tag.search.TagSearchTab

class NavigateToTagSearchWithTag(
    val tag: Tag,
    val tab: TagSearchTab
) : BaseComponent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NavigateToTagSearchWithTag) {
            return false
        }

        if (tag != other.tag) {
            return false
        }

        if (tab != other.tab) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + tab.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToTagSearchWithTag(" +
                "tag=" + tag +
                ", tab=" + tab +
                ')'
    }
}
