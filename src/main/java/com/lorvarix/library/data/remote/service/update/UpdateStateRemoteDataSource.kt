/*
 * Declares a source that exposes update-state information as a Flow of domain values.
 */
package com.lorvarix.library.data.remote.service.update

import com.lorvarix.library.data.core.update.UpdateStateInformation
import kotlinx.coroutines.flow.Flow

interface UpdateStateRemoteDataSource {

    fun getInformation(): Flow<UpdateStateInformation>

}
