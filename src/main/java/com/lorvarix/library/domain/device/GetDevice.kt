package com.lorvarix.library.domain.device

import async.AsyncResult

/**
 * Looks up a device by uuid; the result comes back as an AsyncResult.
 */
interface GetDevice {
    fun getDevice(uuid: String): AsyncResult<Device>
}
