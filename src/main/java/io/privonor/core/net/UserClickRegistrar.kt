/*
 * Records a user click for a package, but only when the owner's auth store reports the user as
 * authenticated; otherwise the click is logged and dropped. The owner's click map is copied and
 * the package's entry is set to the current time. The new map is written to storage under "rcc"
 * before the owner's in-memory map is replaced, so both hold the same map.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.bridge.ApplicationClickInfo
import io.privonor.utils.now

internal class UserClickRegistrar(private val owner: ClickRegistry): (UserClickEvent) -> Unit {
    override fun invoke(event: UserClickEvent) {
        val lgr = LOGGER.value
        lgr.debug("New user click received").apply {
            withTag(LogTags.BRIDGE, LogTags.CLICK)
            withData("PackageName" to event.packageName)
        }.log()
        if(!owner.authStore.authenticated){
            lgr.debug("User not authenticated, rejecting click registration").apply {
                withTag(LogTags.BRIDGE, LogTags.CLICK)
                withData("PackageName" to event.packageName)
            }.log()
            return
        }
        val updatedMap: MutableMap<String, ApplicationClickInfo> = owner.clicks.toMutableMap()
        // A repeated click on the same package overwrites its earlier entry, so each package keeps
        // only its latest click time.
        updatedMap[event.packageName] = ApplicationClickInfo(now())
        val newMap = updatedMap.toMap()
        owner.storage.setObjectMap(
            "rcc",
            newMap,
            ApplicationClickInfo::class.java
        )
        owner.clicks = newMap
        lgr.debug("User click registered").apply {
            withTag(LogTags.BRIDGE, LogTags.CLICK)
            withData("PackageName" to event.packageName)
        }.log()
    }
}
