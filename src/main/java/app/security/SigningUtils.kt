/*
 * Gives an Activity helpers to end its app, to read a package's signing certificate hash as
 * uppercase hex, and to encrypt a string with AES/GCM into Base64. Each helper catches Throwable,
 * so a failure is skipped silently or comes back as null rather than being thrown.
 */
package app.security

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Process
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.system.exitProcess

/**
 * Finishes this activity and those below it in its task, then kills the calling process;
 * exitProcess runs only if killProcess throws.
 */
fun Activity.killApp() {
    try {
        finishAffinity()
    } catch (_: Throwable) {
    }
    try {
        Process.killProcess(Process.myPid())
    } catch (_: Throwable) {
        try {
            exitProcess(0)
        } catch (_: Throwable) {
        }
    }
}

fun Activity.getSigningCertSha1(packageName: String): String? {
    return try {
        val pm = packageManager
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = packageInfo.signingInfo ?: return null

        // With several signers the current content signers are used; otherwise the signing
        // certificate history is used.
        val signatures: List<Signature> = if (signingInfo.hasMultipleSigners()) {
            signingInfo.apkContentsSigners.toList()
        } else {
            signingInfo.signingCertificateHistory.toList()
        }

        val certSha1List = signatures.map { signature ->
            val digest = MessageDigest.getInstance("SHA")
            digest.update(signature.toByteArray())
            val hash = digest.digest()

            // Convert bytes to hex string; an empty string if that fails
            try {
                val hexChars = CharArray(hash.size * 2)
                val hexArray = "0123456789ABCDEF".toCharArray()
                for (i in hash.indices) {
                    // Masking with 0xFF maps a negative byte into 0..255; for example, -1 becomes
                    // 255, which writes F and then F.
                    val v = hash[i].toInt() and 0xFF
                    hexChars[i * 2] = hexArray[v ushr 4]
                    hexChars[i * 2 + 1] = hexArray[v and 0x0F]
                }
                String(hexChars)
            } catch (_: Throwable) {
                ""
            }
        }
        // Only the first signature's hash is returned, and an empty string from a failed
        // conversion becomes null.
        certSha1List.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }
    } catch (_: Throwable) {
        null
    }
}

fun Activity.encryptAesGcm(key: String, payload: String): String? {
    return try {
        // Characters 16 to 31 of key become the AES key bytes, while the whole key string serves
        // as the GCM IV; a key shorter than 32 characters throws here and yields null.
        val nonce = key.substring(16, 32)
        val cipher = try {
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            val keySpec = SecretKeySpec(nonce.toByteArray(charset("UTF-8")), "AES")
            // 128 is the authentication tag length in bits, and doFinal appends the tag to the
            // ciphertext.
            val gcmSpec = GCMParameterSpec(128, key.toByteArray(charset("UTF-8")))
            c.init(Cipher.ENCRYPT_MODE, keySpec, gcmSpec)
            c
        } catch (_: Throwable) {
            null
        }
        val encrypted = if (cipher != null) {
            val bytes = payload.toByteArray(charset("UTF-8"))
            cipher.doFinal(bytes)
        } else {
            null
        }
        if (encrypted != null) Base64.getEncoder().encodeToString(encrypted) else null
    } catch (_: Throwable) {
        null
    }
}
