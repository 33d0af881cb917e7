package data.decrypt

import app.imagedata.ImageRepository

/**
 * Ciphertext may be null; it is passed to the decryptor unchanged.
 */
class DecryptRequest(
    val ciphertext: String?,
    val decryptor: ImageRepository
)
