package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.fragment.app.Fragment
import app.binding.CollectionsListBinding
import app.collections.ui.CollectionsFragment
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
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
     * Any kind other than 26 falls into the collections branch instead of failing. Kinds no caller
     * constructs stand in CacheInsertFunctionOtherVersion and CacheInsertFunctionLibraryRepeats.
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
                intent.addFlags(603979776)
                fragment.startActivity(intent)
                return Unit
            }
            else -> {
                // A null pair is ignored and only returns Unit, so neither the binding nor the
                // dialog is touched.
                val incoming = param as Pair<CollectionsPreference, Boolean>?
                if (incoming != null) {
                    val preference = incoming.first
                    val shouldDismiss = incoming.second
                    val binding = owner as CollectionsListBinding
                    // The binding gets the incoming preference even when the view model is not
                    // told about it below.
                    binding.setPreference(preference)
                    val fragment = argument as CollectionsFragment
                    val viewModel = fragment.viewModel
                    binding.setViewModel(viewModel)
                    // If the view model has no preference yet, the incoming one is only bound and
                    // not applied.
                    val applied = viewModel.preference.value
                    val currentPreference = applied as CollectionsPreference?
                    if (currentPreference != null) {
                        // The preference is reapplied only when filter or order differs, so the
                        // same selection is not pushed twice. Fields other than filter and order
                        // do not trigger a reapply.
                        if (currentPreference.filter != preference.filter || currentPreference.order != preference.order) {
                            val vm = viewModel
                            vm.applyPreference(preference)
                        }
                    }
                    // The dismiss comes after the preference is applied. dismissAllowingStateLoss
                    // does not throw if the fragment's state has already been saved.
                    if (shouldDismiss) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }
        }
    }
}
