/*
 * Handles the update-check snooze action: it cancels notification 140801 and saves the intent's
 * snooze_until long under the same key in default shared preferences.
 */
package com.lorvarix.comics.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

class UpdateCheckSnoozeReceiver : BroadcastReceiver() {

    companion object {
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { notify ->
            // Dismiss the update-check notification.
            NotificationManagerCompat.from(notify).cancel(140801)
            var snoozeUntil = intent?.getLongExtra("snooze_until", 0L) ?: 0L
            // A null intent or a missing extra gives 0, so nothing is written and any stored value
            // is kept.
            if (snoozeUntil > 0L) {
                PreferenceManager.getDefaultSharedPreferences(notify)
                    .edit().putLong("snooze_until", snoozeUntil).apply()
            }
        }
    }
}
