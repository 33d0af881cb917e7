/*
 * Wraps a downloads preference store and declares no other members.
 */
package app.flow

import app.datastore.DownloadsContext

class ComicTimerLoop(val downloadsPreferenceDataStore: DownloadsContext) {

}
