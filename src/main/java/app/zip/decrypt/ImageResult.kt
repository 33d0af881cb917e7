package app.zip.decrypt

/**
 * What the image decrypt flow emits: the Manifest of an archive, or one DecryptedImage.
 */
sealed interface ImageResult
