/*
 * Kind 0 accepts names that start with thumbnail_ and end with .webp; any other kind defers to
 * A0_2.a with the file.
 */
package app.flow

import io.privonor.foundation.A0_2
import java.io.File
import java.io.FileFilter

class ThumbnailFileFilter(val kind: Int) : FileFilter {
    override fun accept(file: File) = when (kind) {
        0 -> {
            file.name.let {
                it.startsWith("thumbnail_") && it.endsWith(".webp")
            }
        }
        else -> {
            A0_2.a(file)
        }
    }
}
