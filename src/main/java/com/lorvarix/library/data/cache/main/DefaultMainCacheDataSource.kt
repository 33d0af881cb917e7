/*
 * Exposes one cached navigation entity from the DAO as flows of MainNavigation, copying its
 * notification and present fields onto the domain type. Both read paths insert and emit a default
 * entity when the DAO yields null, so collectors always get a value. Writes insert an entity and
 * then echo the given navigation.
 */
package com.lorvarix.library.data.cache.main

import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMainCacheDataSource(
    private val navigationDao: MainNavigationCacheDataAccessObject
) : MainCacheDataSource {
    /**
     * Keeps following the DAO's observe flow, mapping every emission. Only observe runs on
     * Dispatchers.IO; the default insert inside the wrapper runs in the collector's context,
     * because flowOn affects only what is upstream of it.
     */
    override fun getStateMainNavigation(): Flow<MainNavigation> {
        val locationFlow = navigationDao.observe().flowOn(Dispatchers.IO)
        val locationFlowWrapped = flow<MainNavigationEntity> {
            locationFlow.collect { location ->
                if (location == null) {
                    // Nothing cached yet: store a default entry and use it
                    val newLocation = MainNavigationEntity()
                    // The default is stored before it is emitted, so later reads find it instead
                    // of seeding again.
                    navigationDao.insert(newLocation)
                    emit(newLocation)
                } else {
                    emit(location)
                }

            }

        }
        return locationFlowWrapped.map { navigation ->
            MainNavigation(
                navigation.notification,
                navigation.present
            )
        }


    }

    /**
     * The flow is cold: nothing is inserted until it is collected.
     */
    override fun setMainNavigation(navigation: MainNavigation): Flow<MainNavigation> {
        val flow = flow {
            navigationDao.insert(
                MainNavigationEntity(
                    notification = navigation.notification,
                    present = navigation.present
                )
            )
            emit(Unit)
        }


        // The insert runs on IO. The map discards the Unit and returns the argument, not a row
        // read back from the DAO.
        return flow.flowOn(Dispatchers.IO).map { navigation }
    }

    override fun getMainNavigation(): Flow<MainNavigation> {
        // One-shot read: it emits a single value and completes, unlike the observing variant
        // above.
        val locationFlow = flow<MainNavigationEntity?> {
            emit(navigationDao.getNavigation())
        }.flowOn(Dispatchers.IO)
        val locationFlowWrapped = flow<MainNavigationEntity> {
            locationFlow.collect { location ->
                if (location == null) {
                    // Nothing cached yet: store a default entry and use it
                    val newLocation = MainNavigationEntity()
                    navigationDao.insert(newLocation)
                    emit(newLocation)
                } else {
                    emit(location)
                }

            }

        }
        return locationFlowWrapped.map { navigation ->
            MainNavigation(
                navigation.notification,
                navigation.present
            )
        }
    }

    companion object

}
