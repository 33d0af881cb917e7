package app.lorvarix.common

/**
 * Answers which store this build belongs to, so that store-only work (Play purchases) runs only
 * in that store's build.
 */
object ServerResolver {

    @JvmStatic
    fun findStoreType(): StoreType = StoreType.current()
}
