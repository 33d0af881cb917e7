/*
 * Client-side challenge error. The constructor is private, so create is the only way to build one,
 * and its code and message always come from a Type entry.
 */
package com.lorvarix.api.common.response.challenge

class ChallengeLocalError private constructor(code: Int, message: String) : ChallengeError(code, message) {

    enum class Type(val code: Int, val message: String) {

        /**
         * Its code of -1 differs from every code in ChallengeRemoteError.Type.
         */
        DataNotFound(-1, "Response data was not founded.")
    }

    companion object {

        fun create(type: Type): ChallengeLocalError {

            return ChallengeLocalError(type.code, type.message)
        }
    }
}
