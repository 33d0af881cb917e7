package io.privonor.foundation

import java.io.File

/**
 * The SDK's file match by name prefix (app.flow.NameFileFilter's kind 2): unlike the plain prefix kinds
 * it takes only regular files, so a directory whose name starts with the prefix is left alone.
 */
object A0_2 {
    @JvmStatic
    fun a(prefix: String, file: File): Boolean = file.isFile && file.name.startsWith(prefix)
}
