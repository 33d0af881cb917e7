package app.base2

import com.lorvarix.library.data.core.comic.Comic

class ComicClick(
    val comic: Comic
) : ClickEvent() {

    /**
     * Two clicks on equal comics are equal, so repeated taps on one comic cannot be
     * told apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ComicClick) {
            return false
        }

        if (comic != other.comic) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return comic.hashCode()
    }

    override fun toString(): String {
        return "ComicClick(comic=" + comic + ")"
    }
}
