/*
 * Narrows a five-argument page callback to its Uri and nullable String, dropping the index, width
 * and height.
 */
package app.comic.viewer

import android.net.Uri

class UriStringCallback(val callback: (Uri, String?) -> Unit) :
    (Int, Uri, String?, Int, Int?) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Uri,
        p3: String?,
        p4: Int,
        p5: Int?,
    ) {
        callback(p2, p3)
    }
}
