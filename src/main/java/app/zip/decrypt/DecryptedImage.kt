/*
 * Pairs one image's descriptor with its decrypted bytes as a single ImageResult.
 */
package app.zip.decrypt

data class DecryptedImage(
    val descriptor: ImageDescriptor,
    val bytes: ByteArray,
) : ImageResult
