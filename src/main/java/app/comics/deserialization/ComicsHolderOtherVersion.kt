package app.comics.deserialization

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.ProductListBinding
import app.comic.detail.HomeFragment
import app.comic2.LoadStateListener
import app.genre.detail.GenreFragmentBase
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import explore.detail.LoadState2

// Kind 14 of ComicsHolder's load-state listener, moved here unchanged; left out of the
// build (kind 12, app.comic.detail.HomeFragment's, went back to ComicsHolder). Kind 14 is
// built by no caller (FreeGenresFragment listens to its ProductListBinding itself) and reads
// members declared in no version (rvComics, emptyView, error, GenreFragmentBase.setProgressVisible).
class ComicsHolderOtherVersion(val kind: Int, val first: Any?, val second: Any?) : LoadStateListener {

    override fun onLoadStateChanged(it: CombinedLoadStates) {
        when (kind) {
            14 -> {

                // Empty needs all three: refresh not loading, append at the end, and zero items
                // shown.
                val empty = it.refresh is LoadState.NotLoading
                        && it.append.endOfPaginationReached
                        && (this.first as ProductListBinding).rvComics.currentItemCount == 0


                // The pull-to-refresh indicator is cleared on every state other than a refresh in
                // progress, independent of the branches below.
                if (it.refresh !is LoadState.Loading)
                    (this.first as ProductListBinding).refreshLayout.isRefreshing = false

                if (empty) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)
                    (this.first as ProductListBinding).emptyView.visibility = View.VISIBLE
                    (this.first as ProductListBinding).error.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.GONE

                } else if (it.refresh is LoadState.Loading) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, true)

                } else if (it.refresh is LoadState.Error) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)

                    (this.first as ProductListBinding).error.visibility = View.VISIBLE
                    (this.first as ProductListBinding).emptyView.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.GONE

                } else {

                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)

                    (this.first as ProductListBinding).error.visibility = View.GONE
                    (this.first as ProductListBinding).emptyView.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.VISIBLE
                }

            }
        }
    }
}
