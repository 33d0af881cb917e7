/*
 * Turns a fixed list of comics into search result rows, each held by a SearchResultViewHolder
 * built from an inflated ComicItemBaseBinding and bound to the query and the comic at its
 * position. The constructor's parent Int is not a view; it is passed to each holder as that
 * holder's position.
 */
package comic.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.binding.ComicItemBaseBinding
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder
import ui.list.HolderAdapter

class ComicListAdapter(
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val parent: Int,
    private val query: String?,
    private val comics: List<Comic>,
    private val highlight: HighlightOptions,
    private val onClicked: (Comic) -> Unit
) : HolderAdapter() {

    override fun getItemCount(): Int = comics.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder as SearchResultViewHolder).bind(query, comics[position])
    }

    /**
     * Each holder made here is a SearchResultViewHolder, which is what lets onBindViewHolder cast
     * without a check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        SearchResultViewHolder(
            ComicItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            owner,
            server,
            this.parent,
            highlight,
            onClicked
        )
}
