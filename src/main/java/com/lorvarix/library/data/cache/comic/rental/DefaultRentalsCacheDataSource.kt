/*
 * Stores and reads the rentals filter/order preference and per-hash search queries through two
 * DAOs, exposing each operation as a cold Flow. Reads never emit null: when nothing is stored,
 * they insert a default entity and emit it. Writes run the DAO insert on the IO dispatcher, then
 * emit the argument passed in rather than reading it back.
 */
package com.lorvarix.library.data.cache.comic.rental

import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity
import com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultRentalsCacheDataSource(
    private val daoPreference : RentalsPreferenceCacheDataAccessObject,
    private val daoSearch: RentalsSearchCacheDataAccessObject): RentalsCacheDataSource {

    companion object {}

    override fun getPreference(): Flow<RentalsPreference> {
        // flowOn(Dispatchers.IO) shifts only the upstream DAO read; the fallback insert in
        // transform runs in the collector's context.
        return flow { emit(daoPreference.getPreference()) }
            .flowOn(Dispatchers.IO)
            .transform { preference ->
                if (preference != null) {
                    emit(preference)
                } else {
                    val new = RentalsPreferenceEntity()
                    // Saving the default means a later call finds a stored row instead of building
                    // a new one.
                    daoPreference.insertPreference(new)
                    emit(new)
                }
            }
            .map { RentalsPreference(RentalsPreference.Filter.find(it.filter), RentalsPreference.Order.find(it.order))}
    }

    override fun getStateSearch(hash: Int): Flow<String> {
        // This flow comes from the DAO's observeSearch, not a one-shot read. A missing row for the
        // hash is replaced by one with an empty query, and that empty string is what gets emitted.
        return daoSearch.observeSearch(hash)
            .transform { search ->
                if (search != null) {
                    emit(search)
                } else {
                    val new = RentalsSearchEntity(hash, "")
                    daoSearch.insertSearch(new)
                    emit(new)
                }
            }
            .map { it.query }
    }

    override fun setSearch(hash: Int, query: String): Flow<String> {
        // emit(Unit) only marks that the insert finished; map then turns it into the query
        // argument.
        return flow { daoSearch.insertSearch(RentalsSearchEntity(hash, query)); emit(Unit) }
            .flowOn(Dispatchers.IO)
            .map { query }
    }

    override fun setPreference(preference: RentalsPreference): Flow<RentalsPreference> {
        return flow {  daoPreference.insertPreference(RentalsPreferenceEntity(filter = preference.filter.value, order = preference.order.value)); emit(Unit) }
            .flowOn(Dispatchers.IO)
            .map { preference }
    }

    override fun initializeSearch(hash: Int): Flow<Int> {
        // Once the empty-query row is written, the hash is emitted back to the caller.
        return flow { daoSearch.insertSearch(RentalsSearchEntity(hash, "")); emit(Unit) }
            .flowOn(Dispatchers.IO)
            .map { hash }
    }
}
