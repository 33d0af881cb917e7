package app.dispatch

import app.coroutine.TwoArgFunction
import app.dispatch4.CenteredScrollAction
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView

/**
 * Two-argument click callback of the genre strip (id, position), run against [target] by [caseId]:
 * 0 = the strip's SelectionAdapter, 1 = the GenresView itself. Cases 0 and 1 of SwitchFunction,
 * moved here unchanged so the strip does not need the other cases' screens.
 */
class GenreSelectionFunction(@JvmField val target: Any?, @JvmField val caseId: Int) :
    TwoArgFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val owner = target
        when (caseId) {
            0 -> {
                val id = first as String
                val position = second as Int

                // Cast target to SelectionAdapter and use it
                val selectionAdapter = owner as SelectionAdapter
                // The selection is stored before the listener runs, so the listener sees the new
                // position.
                selectionAdapter.setSelectedPosition(position)
                selectionAdapter.listener(id, position)
                return unit
            }

            else -> {
                val id = first as String
                val position = second as Int

                // Cast target to GenresView and use it
                val genresView = owner as GenresView
                // The click callback runs right away; the CenteredScrollAction runs 200 ms later on
                // the view's message queue.
                genresView.postDelayed(
                    CenteredScrollAction(genresView, position),
                    200L
                )
                val genre = genresView.genres.find { it.id == id }
                // An id that matches no genre skips the callback but still schedules the delayed
                // action.
                if (genre != null) {
                    genresView.onGenreClick?.invoke(genre)
                }

                return unit
            }
        }
    }
}
