// Stand-in for the analytics tracker SDK, which cannot be had here: screens are recorded nowhere.
package com.app.analytics.tracker

import android.content.Context
import com.app.analytics.tracker.screen.Screen

class Tracker(val value: Screen) {
    fun track(context: Context, screen: Screen) {}
}
