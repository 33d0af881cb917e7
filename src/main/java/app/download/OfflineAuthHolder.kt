/*
 * Wraps an OfflineAuthContext and exposes it as a public property.
 */
package app.download

import app.datastore.OfflineAuthContext

class OfflineAuthHolder(val offlineAuthDataStore: OfflineAuthContext)
