/*
 * Wraps a Context in a type with no members of its own.
 */
package app.datastore

import android.content.Context

class DownloadsContext(
    val context: Context
)
