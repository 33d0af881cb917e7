/*
 * Supplies a CrashHandler built from the user's lazily held context, and kind decides whether the
 * ads-ready check applies.
 */
package ads3

import android.content.Context
import app.cache.evict.CrashHandler
import app.query.getObleRiaUser
import app.query.isAdsReady

class AdLoaderFactory(private val kind: Int) : () -> CrashHandler? {
    companion object {
        @JvmField
        val defaultInstance = AdLoaderFactory(1)

        @JvmField
        val nullableInstance = AdLoaderFactory(0)
    }

    override fun invoke(): CrashHandler? {
        // Read for its initialization side effect.
        AdConstants.adManager
        // Any nonzero kind, such as defaultInstance's 1, always builds a handler, while kind 0
        // returns null until isAdsReady() is true.
        if (kind != 0) {
            // Either cast throws if contextView or its value has another type.
            val context = (getObleRiaUser().contextView as Lazy<*>).value as Context
            return CrashHandler(context)
        } else {
            if (!isAdsReady()) {
                return null
            }
            val context = (getObleRiaUser().contextView as Lazy<*>).value as Context
            return CrashHandler(context)
        }
    }
}
