/*
 * Marks whether the app is in the foreground or background.
 */
package io.privonor.internal.lifecycle

enum class AppState {
    FOREGROUND,
    BACKGROUND
}
