/*
 * Turns values from PurchaseFragment's view model flows into screen updates, and kind chooses how
 * each value is handled. Each observer class builds one instance per flow. A content kind change
 * syncs the tab, clears the genre selection and swaps the list adapter. A finished save shows a
 * message, reloads the user and dismisses the fragment. Loading and selection changes refresh the
 * buttons, and lists of genre names fill the subtitle.
 */
package app.arcade.attendance

import app.artist3.getAppLaunchTime
import app.errorflow.ContentKind
import app.query.showSnackbar
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.library.data.core.genre.GenreTemplates
import com.lorvarix.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class GenreStateCollector(
    private val fragment: PurchaseFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?,
    ) {
        // Each kind expects its own value type and ignores a value of the wrong type, except kind
        // 1, whose hard Boolean cast throws.
        when (kind) {
            0 -> {
                val state = value as? ContentKind ?: return
                // sync select tab layout
                fragment.binding?.tabLayout?.run {
                    // Tab positions follow the ContentKind ordinals, and a tab is selected only
                    // when it is not already the selected one.
                    getTabAt(state.ordinal)?.takeIf { selectedTabPosition != it.position }?.let {
                        selectTab(it)
                    }
                }

                // set list
                fragment.viewModel.setGenres(emptyList<Int>())
                (fragment.viewModel.genreTemplates().value as? GenreTemplates)?.run {
                    when (state) {
                        ContentKind.Templates -> {
                            val templates = this.templates
                            fragment.binding?.titleView?.text = fragment.buildBoldSpan(2132018144, 2132018145)
                            // A new adapter is built on each change, so no template stays
                            // highlighted after switching back. The two lists pass different
                            // SelectionCallback kinds.
                            fragment.binding?.recyclerView?.adapter = TemplateAdapter(fragment.viewLifecycleOwner, templates, SelectionCallback(fragment, 0))
                        }

                        ContentKind.Genres -> {
                            val genres = this.genres
                            fragment.binding?.titleView?.text = fragment.buildBoldSpan(2132018141, 2132018142)
                            fragment.binding?.recyclerView?.adapter = GenreAdapter(fragment.viewLifecycleOwner, fragment.server, fragment.resources.getDimensionPixelSize(2131165462), fragment.resources.getDimensionPixelSize(2131165461), genres, SelectionCallback(fragment, 1))
                        }
                    }
                }
            }
            1 -> {
                // A false value does nothing. On true, the message, menu refresh and user reload
                // need a MainActivity host, but dismiss is tried either way.
                if (value as Boolean) {
                    val activity = fragment.activity as? MainActivity
                    if (activity != null) {
                        activity.binding?.root?.let { root ->
                            val message = activity.getString(2132017995)
                            showSnackbar(root, Snackbar.LENGTH_SHORT, message).apply {
                                applyAnchorView(activity.binding?.bottomNav)
                            }.show()
                        }
                        activity.invalidateOptionsMenu()
                        activity.userViewModel.withUser(activity.getAppLaunchTime(), app.main.MainActivityCallback(activity, 2))
                    }
                    // Any exception thrown by dismiss is swallowed.
                    runCatching { fragment.dismiss() }
                }
            }
            2 -> fragment.updateButtons()
            3 -> fragment.updateButtons()
            4 -> {
                when (val state = value as? List<*>) {
                    null -> Unit
                    else -> state.joinToString(", ").let {
                        fragment.binding?.subtitleView?.text = it
                    }
                }
            }
            else -> {
                // Once genre data arrives, the content type is reset to Templates.
                when (value as? GenreTemplates) {
                    null -> Unit
                    else -> fragment.viewModel.setContentType(ContentKind.Templates)
                }
            }
        }
    }
}
