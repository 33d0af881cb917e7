package app.flow

import app.datastore.HiddenComicsDataStore

/**
 * Holds only the data store and adds no operations of its own.
 */
internal class HiddenComicsRepository(val hiddenComicsDataStore: HiddenComicsDataStore)
