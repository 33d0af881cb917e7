package app.crypto

/**
 * One item read from an encrypted archive: either the manifest JSON or an encrypted image.
 */
sealed interface ImageSource
