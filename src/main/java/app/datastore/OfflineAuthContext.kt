package app.datastore

import android.content.Context

/**
 * Holds a Context and exposes it for the offline auth data store.
 */
class OfflineAuthContext(val context: Context) {}
