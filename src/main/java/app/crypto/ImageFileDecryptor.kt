/*
 * Starts decryption of one request's zip file: the primary archive reads its entries with an
 * ImageDecryptFlow as emitter, bound to the collector, request and default crypto spec.
 */
package app.crypto

import app.zip.decrypt.DefaultsProvider.DEFAULT as DefaultCryptoSpec
import app.zip.decrypt.ZipDecryptRequest
import kotlinx.coroutines.flow.FlowCollector

class ImageFileDecryptor(
    private val descriptor: ZipDecryptRequest,
    private val config: CryptoConfig
)
{
    suspend operator fun invoke(collector : FlowCollector<Any>)
    {
        config.primaryStore.readArchiveEntries(
            archiveFile = descriptor.zipFile,
            emitter = app.crypto.ImageDecryptFlow(
                collector,
                config,
                descriptor,
                DefaultCryptoSpec
            )
        )
    }
}
