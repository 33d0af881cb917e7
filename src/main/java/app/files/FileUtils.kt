package app.files

import java.io.File

object FileUtils {

    /**
     * Deletes everything inside folder and keeps the folder itself.
     */
    fun clearFolder(folder: File) {
        folder.listFiles()?.forEach { it.deleteRecursively() }
    }
}
