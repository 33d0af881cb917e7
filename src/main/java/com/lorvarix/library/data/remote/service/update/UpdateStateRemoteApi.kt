/*
 * Declares the suspending call that fetches the raw update-state response.
 */
package com.lorvarix.library.data.remote.service.update

import com.lorvarix.library.data.remote.service.update.model.UpdateStateInformationResponse

interface UpdateStateRemoteApi {

    suspend fun getInformation(): UpdateStateInformationResponse

}
