package com.lorvarix.library.data.core.xapi

import com.lorvarix.library.data.core.user.SNS
import java.util.Calendar
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Represents an XAPI common argument with various properties.
 *
 * @property deviceId The ID of the device.
 * @property verb The verb representing the action being performed.
 * @property objectId The ID of the object being interacted with.
 * @property timestamp The timestamp of the action (given in milliseconds since the epoch).
 * @property userId The ID of the user, or -1 if there is none.
 * @property sns The sign-in provider of the user (optional).
 * @property success Indicates whether the action was successful or not (default is true).
 * @property response The response message (default is "SUCCESS").
 * @property actor The actor of the action, which is either the user ID or the device ID.
 * @property fingerprint The fingerprint of the device.
 * @property loginType The login type used for the action (email or social).
 */
data class XApiCommonArgument(
	private val deviceId: String,
	val verb: String,
	val objectId: String,
	val userId: Long,
	private val sns: SNS? = null,
	val success: Boolean = true,
	val response: String = "SUCCESS"
) {

    /**
     * The timestamp in milliseconds since the epoch (January 1, 1970).
     */
    val timestamp = Calendar.getInstance().timeInMillis

    /**
     * The actor of the action, which is either the user ID or the device ID.
     */
    val actor: String
        get() = if (userId != -1L) userId.toString() else deviceId

	/**
	 * The fingerprint of the device.
	 */
    val fingerprint: String
        get() = deviceId

	/**
	 * The login type used for the action (email or social).
	 */
    val loginType: String
        get() = if (sns == SNS.Email) "email" else "social"

	/**
	 * Calculates and returns the HMAC (Hash-based Message Authentication Code) of the XAPI common argument.
	 * @param secretKey The secret key used for HMAC calculation.
	 * @return The HMAC value as a string, or an empty string if an error occurs.
	 */
	fun getHMAC(secretKey: String): String {
		try {
			// Only deviceId, verb, objectId and timestamp are signed; userId, sns, success and
			// response are not. timestamp is fixed when the instance is built, so repeated calls
			// give the same value, while copy() builds an instance with a new timestamp.
			val text = "${deviceId}|${verb}|${objectId}|${timestamp}"
			val secretKey = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256")
			val sha256HMac = Mac.getInstance("HmacSHA256")
			sha256HMac.init(secretKey)

			// Each byte becomes two lowercase hex digits, negatives as unsigned (-1 gives "ff"),
			// so the 32-byte SHA-256 result is a 64-character string.
			val hmac = sha256HMac.doFinal(text.toByteArray(Charsets.UTF_8))
				.joinToString("") { String.format("%02x", it) }

			return hmac

		} catch (e: Throwable) {
			// Any failure, such as an unavailable algorithm or a rejected key, returns an empty
			// string instead of throwing.
			return ""
		}
	}


	/**
	 * Both factories leave sns null, so loginType reports "social", and keep response as
	 * "SUCCESS".
	 */
	companion object {
		/**
		 * Creates an XAPI common argument for a comment posting action.
		 * @param deviceId The ID of the device.
		 * @param userId The ID of the user.
		 * @param success Indicates whether the action was successful or not.
		 * @param verb The verb representing the action being performed.
		 * @return The XAPI common argument for the comment posting action.
		 */
		fun makeCommentPostingArgs(
			deviceId: String, userId: Long,
			success: Boolean, verb: String
		): XApiCommonArgument {
			return XApiCommonArgument(deviceId, verb, "comment", userId, success = success)
		}

		/**
		 * Creates an XAPI common argument for a selected purchased item.
		 * @param deviceId The ID of the device.
		 * @param userId The ID of the user.
		 * @param success Indicates whether the action was successful or not.
		 * @param objectId The ID of the object being interacted with.
		 * @return The XAPI common argument for the selected purchased item.
		 */
		fun makeSelectedPurchased(
			deviceId: String, userId: Long,
			success: Boolean, objectId: String
		): XApiCommonArgument {
			// verb is fixed to "purchased"; the caller chooses only the object.
			return XApiCommonArgument(deviceId, "purchased", objectId, userId, success = success)
		}
	}
}
