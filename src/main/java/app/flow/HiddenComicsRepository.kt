/*
 * Holds one HiddenComicsKeys instance, exposed as preferences.
 */
package app.flow

import app.datastore.HiddenComicsKeys

class HiddenComicsRepository(val preferences: HiddenComicsKeys)
