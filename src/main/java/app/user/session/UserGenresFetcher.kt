/*
 * Loads the current user's genres by calling the application's genre sync with its auth token,
 * user id and launch time, then takes the first value from the returned flow.
 */
package app.user.session

import android.app.Application
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.data.core.user.genre.UserGenres
import kotlinx.coroutines.flow.first

class UserGenresFetcher(val application: Application) {

    suspend operator fun invoke(): UserGenres? {
        // Yields null when the application is not a ComicsApplication, when the sync returns null,
        // or when anything throws, cancellation included.
        return try {
            val app = application as? ComicsApplication ?: return null
            app.syncUserGenres.syncUserGenres(
                token = app.getUserState().authToken,
                userId = app.getUserState().userId,
                hash = app.launchTime,
            )?.first()
        } catch (_: Throwable) {
            null
        }
    }
}
