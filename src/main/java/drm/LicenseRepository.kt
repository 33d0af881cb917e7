/*
 * Obtains an episode license for offline playback. It sends the server a device-bound RSA public
 * key, and while the server reports PREPARING it polls until the license is ready. acquireLicense
 * creates the key pair in the Android keystore on first use under a shared lock and makes one
 * request through requestLicense. If preparation is still under way, it hands off to
 * fetchLicenseWithRetry under a one-minute timeout.
 */
package drm

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.preferences.SettingsStore
import app.result.Failure
import app.result.Result
import app.result.Success
import util.Locks
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import playback.EpisodeLicense
import java.security.KeyPairGenerator
import java.security.KeyStore

class LicenseRepository(
    private val api: SettingsStore
) : LicenseSource {
    override suspend fun acquireLicense(
        releaseId: String,
        episodeId: Long,
        token: String,
        deviceId: String
    ): EpisodeLicense {
        // The lock keeps concurrent callers from both finding the alias missing and generating two
        // key pairs.
        val publicKey = synchronized(Locks.LOCK) {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            if (!ks.containsAlias("offline_drm_rsa_key")) {
                val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                // Only the public half leaves the device; the private key stays in the keystore,
                // set up for 2048-bit RSA-OAEP with SHA-256.
                val spec = KeyGenParameterSpec.Builder(
                    "offline_drm_rsa_key",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setKeySize(2048)
                 .setDigests(KeyProperties.DIGEST_SHA256)
                 .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                 .build()
                kpg.initialize(spec)
                kpg.generateKeyPair()
            }
            // A freshly loaded keystore instance is read so that a key pair generated just above
            // is visible; the cast throws if the alias holds another entry type.
            val ks2 = KeyStore.getInstance("AndroidKeyStore")
            ks2.load(null)
            val entry = ks2.getEntry("offline_drm_rsa_key", null) as KeyStore.PrivateKeyEntry
            Base64.encodeToString(entry.certificate.publicKey.encoded, Base64.NO_WRAP)
        }

        val response = requestLicense(releaseId, episodeId, token, deviceId, publicKey)

        if (response.status != "PREPARING") {
            return response
        }

        // Keep polling for at most a minute while the server prepares the license.
        return try {
            // Each poll waits 2000 ms before asking, so at most about 30 polls fit in 60000 ms;
            // the timeout cancels whichever delay or request is in progress.
            withTimeout(60000) {
                fetchLicenseWithRetry(releaseId, episodeId, token, deviceId, publicKey)
            }
        } catch (e: TimeoutCancellationException) {
            throw LicenseProtocolException("License is still preparing", null)
        }
    }

    suspend fun requestLicense(
        releaseId: String,
        episodeId: Long,
        token: String,
        deviceId: String,
        publicKey: String
    ): EpisodeLicense {
        // Only the first emission of the flow is used, and the cast to Result<EpisodeLicense> is
        // unchecked.
        return when (val result = api.newSessionRequest(
            releaseId,
            token,
            deviceId,
            publicKey,
            episodeId
        ).first() as Result<EpisodeLicense>) {
            is Success -> result.value
            is Failure -> {
                // Failure code -37002 becomes LicenseNetworkException with a purchase-required
                // message; any other code wraps the server message in LicenseApiException.
                if (result.cause.code == -37002) {
                    throw LicenseNetworkException("Episode not owned, purchase required", null)
                }
                throw LicenseApiException(Exception(result.cause.message))
            }
        }
    }

    suspend fun fetchLicenseWithRetry(
        releaseId: String,
        episodeId: Long,
        token: String,
        deviceId: String,
        publicKey: String
    ): EpisodeLicense {
        // Ask again every two seconds until the license leaves the PREPARING state.
        while (true) {
            delay(2000)
            val result = api.newSessionRequest(
                releaseId,
                token,
                deviceId,
                publicKey,
                episodeId
            ).first() as Result<EpisodeLicense>
            
            // A failure while polling ends the loop with LicenseApiException, with no separate
            // case for -37002.
            when (result) {
                is Success -> {
                    if (result.value.status != "PREPARING") {
                        return result.value
                    }
                }
                is Failure -> throw LicenseApiException(Exception(result.cause.message))
            }
        }
    }
}
