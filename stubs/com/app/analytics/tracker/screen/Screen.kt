// Stand-in for the analytics tracker SDK, which cannot be had here: screens are recorded nowhere.
package com.app.analytics.tracker.screen

enum class Screen {
    AgeVerification,
}
