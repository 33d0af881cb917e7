/*
 * One image: its descriptor plus the still-encrypted bytes awaiting decryption.
 */
package app.crypto

import app.zip.decrypt.ImageDescriptor

data class EncryptedImage(
    val descriptor: ImageDescriptor,
    val encryptedBytes: ByteArray
) : ImageSource
