package app.comics.deserialization

import app.imagedata.ImageRepository as Decryptor
import data.decrypt.DecryptRequest as DecryptorContext
import source.LongProvider

/**
 * Builds the offline viewer's decrypt request from the stored key (kind 18 of ComicsHolder, moved
 * here unchanged): [provider] supplies the key, [decryptor] opens the downloaded files.
 */
class DecryptRequestSource(private val decryptor: Decryptor, private val provider: LongProvider) {

    suspend fun fetchCachedTimestamp(): DecryptorContext {
        val value = provider.provide()
        val key = value?.toString()
        // A null value from the provider does not fail; it is passed on as an empty key string.
        return DecryptorContext(key ?: "", decryptor)
    }
}
