/*
 * Base throwable for challenge failures, pairing a numeric code with Error's message.
 */
package com.lorvarix.api.common.response.challenge

open class ChallengeError(val code: Int, message: String) : Error(message)
