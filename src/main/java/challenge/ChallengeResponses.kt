package challenge

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.challenge.ChallengeLocalError
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.api.common.response.challenge.ChallengeResponse
import retrofit2.HttpException

/** The Authorization header of a challenge call: the user's bearer token, none for a client. */
fun AuthToken.header(): String? = if (isUser) token else null

/** The answer's data; its error (or no data) is thrown. */
fun <T> ChallengeResponse<T>.dataOrThrow(): T {
    error?.let { throw it.convertError() }
    return data ?: throw ChallengeLocalError.create(ChallengeLocalError.Type.DataNotFound)
}

/** An HTTP failure becomes the server's error of that status (401 is Unauthorized). */
fun Throwable.toChallengeError(): Throwable =
    if (this is HttpException) ChallengeRemoteError(code(), message()) else this
