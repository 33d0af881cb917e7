package com.lorvarix.library.data.cache.comic.subscriptions

import android.content.Intent
import androidx.fragment.app.Fragment
import app.main.MainIntents

/**
 * Single-argument callback whose behaviour is selected by [kind]; [owner] and [argument]
 * are the values captured for that behaviour.
 */
class CacheInsertFunction(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    /**
     * The cast of owner, argument and param must match kind, or a ClassCastException is thrown.
     * Kinds no caller constructs (and the collections branch that took every other kind) stand in
     * CacheInsertFunctionOtherVersion and CacheInsertFunctionLibraryRepeats.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            26 -> {
                val fragment = argument as Fragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must run while the fragment is attached.
                val context = fragment.requireContext()
                val intent = MainIntents.newMainIntent(context, false)
                intent.putExtra("extra_navigate_to_downloads", true)
                // addFlags adds these bits to any flags newMainIntent already set rather than
                // replacing them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.startActivity(intent)
                return Unit
            }
        }
        return Unit
    }
}
