/*
 * Bundles the primary and secondary archives handed to the image decryption classes.
 */
package app.crypto

import app.comic.archive.ComicArchive
import app.zip.decrypt.DefaultsProvider

class CryptoConfig(
    val primaryStore: ComicArchive,
    val secondaryStore: ComicArchive,
    defaultCryptoSpec: DefaultsProvider
)
