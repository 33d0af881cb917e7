package app.device

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.xapi.dto.XApiDevice

/**
 * The device part of an xAPI statement: the Android platform, the store the app was installed
 * from (Google Play reports as "google") and the app [version].
 */
fun buildXApiDevice(store: Store, version: String): XApiDevice =
    XApiDevice(
        platform = "android",
        store = if (store == Store.GooglePlay) "google" else store.value,
        version = version
    )
