/*
 * Carries a single String id, which the data class uses for equality, hashing and copy.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

data class ExcludedGenre(val id: String)
