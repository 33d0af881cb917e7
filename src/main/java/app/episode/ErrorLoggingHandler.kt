/*
 * Routes an exception by an integer state: 0 and 1 log it with the same message, 2 rethrows it to
 * the caller, 3 records it in Crashlytics and swallows any reporting failure, and every other
 * value logs it under a different message.
 */
package app.episode

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorLoggingHandler(private val state: Int, private val exception: Throwable) {

    operator fun invoke() {
        when (state) {
            0 -> {
                Jh.LoggerRegistry.a.b("getDeviceUseCase failed", exception)
            }

            1 -> {
                Jh.LoggerRegistry.a.b("getDeviceUseCase failed", exception)
            }

            2 -> throw exception

            3 -> try {
                FirebaseCrashlytics.getInstance().recordException(exception)
            } catch (e: Throwable) {
                // reporting failures are ignored
            }

            else -> {
                Jh.LoggerRegistry.a.b("setComicEpisodePreference failed", exception)
            }
        }
    }
}
