package base

/** A challenge screen told of an error code from the challenge server. */
interface ChallengeErrorHandler {
    fun onErrorCode(code: Int)
}
