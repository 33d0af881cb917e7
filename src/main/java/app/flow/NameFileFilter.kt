/*
 * Filters files by kind. Kinds 0 and 1, and any unlisted kind, keep names starting with strPrefix.
 * Kind 2 defers to A0_2.a, and kind 3 keeps thumbnail_*.webp files except one named exactly
 * strPrefix.
 */
package app.flow

import io.privonor.foundation.A0_2
import java.io.File
import java.io.FileFilter

class NameFileFilter(val strPrefix: String, val kind: Int) : FileFilter {
    override fun accept(file: File) = when (kind) {
        0 -> {
            file.name.startsWith(strPrefix)
        }
        1 -> {
            file.name.startsWith(strPrefix)
        }
        2 -> {
            A0_2.a(strPrefix, file)
        }
        3 -> {
            file.name.let {
                it.startsWith("thumbnail_") && it.endsWith(".webp") && file.name != strPrefix
            }
        }
        else -> {
            file.name.startsWith(strPrefix)
        }
    }
}
