package styleables

import com.lorvarix.comics.plus.R

/** The tag layout's attributes: its horizontal and vertical spacing (indices 0 and 1). */
object Styleable {
    val TagLayout: IntArray get() = R.styleable.TagLayout
}
