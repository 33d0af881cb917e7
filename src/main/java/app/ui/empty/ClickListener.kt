/*
 * Routes a view click to one action chosen by an integer code. Each action either dismisses a
 * dialog fragment, toggles a search result screen's expanded state through its shared view model,
 * or invokes a callback held by a design system component or an error view holder. The constructor
 * pairs a target with its code, and onClick casts the target to the type that code expects, so the
 * two must always be given together consistently.
 */
package app.ui.empty

import android.view.View
import app.recent4.ErrorViewHolder
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle
import com.lorvarix.core.design_system_lds.components.tooltip.LdsTooltip
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Click listener shared by several screens; [type] selects how a click on [target] is handled.
 */
class ClickListener constructor(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any code without its own branch, such as 2, 8 or 13, falls to the last branch and casts
        // the target to ErrorViewHolder; a target of another type makes the cast throw
        // ClassCastException.
        when (type) {
            0 -> {
                (target as DismissFragment).dialog?.dismiss()
            }
            1 -> {
                (target as TitleDescriptionDialogFragment).dialog?.dismiss()
            }
            6 -> {
                (target as SearchResultAllFragment).sharedViewModel.toggleExpanded()
            }
            7 -> {
                (target as SearchResultArtistsFragment).sharedViewModel.toggleExpanded()
            }
            9 -> {
                (target as SearchResultComicsFragment).sharedViewModel.toggleExpanded()
            }
            10 -> {
                val view: LdsEmpty = target as LdsEmpty
                view.actionClickListener?.invoke()
            }
            11 -> {
                (target as SearchResultPublishersFragment).sharedViewModel.toggleExpanded()
            }
            12 -> {
                (target as SearchResultTagsFragment).sharedViewModel.toggleExpanded()
            }
            14 -> {
                val ldsToggle = target as LdsToggle
                ldsToggle.listener?.invoke()
            }
            15 -> {
                (target as LdsTooltip).clickListener?.onClick(view)
            }
            else -> {
                (target as ErrorViewHolder).error?.retry?.invoke()
            }
        }
    }
}
