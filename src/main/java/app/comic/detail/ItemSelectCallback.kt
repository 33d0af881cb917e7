/*
 * Forwards list selections to the content view model. Mode 0 expects a Comic and selects it. Any
 * other mode expects a Tag and selects it by id.
 */
package app.comic.detail

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag

class ItemSelectCallback(private val fragment: HomeFragment, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value of another type, including null, throws a ClassCastException.
                val comic = value as Comic
                fragment.contentViewModel.selectComic(comic)
            }
            else -> {
                val tag = value as Tag
                fragment.contentViewModel.selectTag(tag.id)
            }
        }
    }
}
