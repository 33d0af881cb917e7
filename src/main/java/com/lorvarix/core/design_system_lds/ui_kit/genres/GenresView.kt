/*
 * Shows genres as a horizontal, spaced row of items and keeps one of them selected. setGenres
 * turns each Genre into a GenreState, marks the first one as selected and hands the list to a new
 * SelectionAdapter. scrollToGenre looks the id up in the stored genres list, so it only finds
 * genres from the last accepted setGenres call.
 */
package com.lorvarix.core.design_system_lds.ui_kit.genres

import app.dispatch.GenreState
import app.dispatch.SelectionAdapter
import app.dispatch.GenreSelectionFunction
import app.ui.support.ScrollToPositionTask
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.library.data.core.genre.Genre
import ui.decoration.EdgeItemDecoration
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GenresView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Starts empty, so a first setGenres call with an empty list returns early and no adapter is
     * attached.
     */
    internal var genres: List<Genre> = listOf()

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)

        setItemViewCacheSize(8)

        val listItemListSpacing = resources.getDimensionPixelSize(R.dimen.view_product_list_spacing)

        addItemDecoration(
            EdgeItemDecoration(
                startSpacing = listItemListSpacing,
                endSpacing   = listItemListSpacing,
                innerSpacing = resources.getDimensionPixelSize(R.dimen.product_item_list_gap_2)
            )
        )
    }

    var onGenreClick: ((Genre) -> Unit)? = null

    fun setGenres(genres: List<Genre>) {
        // List equality compares element by element, so passing the same genres again keeps the
        // current adapter and its selection.
        if (genres == this.genres) {
            return
        }

        this.genres = genres

        // A new adapter is built on every accepted call, so the selection always starts again at
        // the first genre.
        val adapter = SelectionAdapter(GenreSelectionFunction(this, 1))

        this.adapter = adapter

        val genreStates = genres.mapIndexed { index, genre ->
            GenreState(
                genreId    = genre.id,
                genreTitle = genre.label,
                // Adult genres carry the 18+ mark.
                iconRes    = if (genre.adult) R.drawable.ic_18plus else null,
                selected   = index == 0
            )
        }

        adapter.submitList(genreStates)
    }

    fun scrollToGenre(genreId: String) {
        val position = genres.indexOfFirst { it.id == genreId }
        // An unknown id gives -1 and nothing changes; otherwise the selection moves at once and
        // the scroll task runs 200 ms later from the view's message queue.
        if (position != -1) {
            (adapter as? SelectionAdapter)?.setSelectedPosition(position)
            postDelayed(ScrollToPositionTask(this, position, 0), 200)
        }
    }
}
