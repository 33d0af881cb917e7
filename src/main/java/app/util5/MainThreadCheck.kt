package app.util5

import android.os.Looper

internal fun checkMainThread() {
    // Compares loopers by identity. It throws IllegalStateException naming the calling thread.
    check(Looper.myLooper() === Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
