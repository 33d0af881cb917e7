package xapidevice

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.xapi.dto.XApiDevice

/**
 * The device block of an xapi statement: always android, the store the app was installed from
 * (Google Play reports as "google") and the given app version.
 */
fun Store.buildDevice(version: String): XApiDevice =
    XApiDevice("android", if (this == Store.GooglePlay) "google" else value, version)
