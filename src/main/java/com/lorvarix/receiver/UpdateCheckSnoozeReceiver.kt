/*
 * Handles a broadcast that cancels a fixed notification id. When the intent carries a positive
 * snooze_until extra, it stores that value under the same key in the default shared preferences.
 */
package com.lorvarix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class UpdateCheckSnoozeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return

        // Dismiss the notification that carried the snooze action
        (NotificationManagerCompat.from(context)).cancel(140801)

        // A null intent and a missing extra both yield 0.
        val snoozeUntil = intent?.getLongExtra("snooze_until", 0L) ?: 0L

        // Only positive values are written, so a zero or negative extra leaves any earlier stored
        // value in place.
        if (0L < snoozeUntil) {
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit { putLong("snooze_until", snoozeUntil) }
        }
    }

    companion object
}
