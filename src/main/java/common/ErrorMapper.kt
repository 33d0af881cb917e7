package common

import com.lorvarix.library.data.remote.response.error.HttpError
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Turns the failures that reach a use case into the project's error types. The remote APIs hand
 * Retrofit's HttpException on a non-2xx status through unmapped; it becomes the HttpError of its
 * status (any other status becomes HttpError.Fail), with the HttpException as cause. Every other
 * Throwable, HttpError included, is returned as it is.
 */
object ErrorMapper : (Throwable) -> Throwable {

    override fun invoke(error: Throwable): Throwable {
        if (error !is HttpException) return error

        val message = error.message()
        return when (error.code()) {
            HttpURLConnection.HTTP_NOT_MODIFIED -> HttpError.NotModified(message, error)
            HttpURLConnection.HTTP_UNAUTHORIZED -> HttpError.Unauthorized(message, error)
            HttpURLConnection.HTTP_FORBIDDEN -> HttpError.Forbidden(message, error)
            HttpURLConnection.HTTP_NOT_FOUND -> HttpError.NotFound(message, error)
            HttpURLConnection.HTTP_GONE -> HttpError.Gone(message, error)
            else -> HttpError.Fail(message, error)
        }
    }
}
