package app.comics.deserialization

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.ProductListBinding
import app.comic.detail.HomeFragment
import app.comic2.LoadStateListener
import app.genre.detail.GenreFragmentBase
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import explore.detail.LoadState2 as ContentState

// Kinds 12 and 14 of ComicsHolder's load-state listener, moved here unchanged; left out of the
// build. Kind 12 is built only by ScreenInitializer of app.comic.detail.HomeFragment, a screen of
// another version that nothing opens (its only placer, ObserveShortcutJob, is left out). Kind 14 is
// built by no caller (FreeGenresFragment listens to its ProductListBinding itself) and reads
// members declared in no version (rvComics, emptyView, error, GenreFragmentBase.setProgressVisible).
class ComicsHolderOtherVersion(val kind: Int, val first: Any?, val second: Any?) : LoadStateListener {

    override fun onLoadStateChanged(it: CombinedLoadStates) {
        when (kind) {
            12 -> {

                // Emptiness is tested before loading, so a finished refresh with no items and no
                // more pages reports Empty, not Initialized.
                if (it.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && (this.first as AllProductView).currentItemCount == 0
                ) {

                    (this.second as HomeFragment)
                        .contentViewModel
                        .send(ContentState.Empty)
                } else if (it.refresh is LoadState.Loading) {

                    (this.second as HomeFragment)
                        .contentViewModel
                        .send(
                            if ((this.second as HomeFragment)
                                    .contentViewModel
                                    .uiState().value.refresh == true
                            )
                                ContentState.Refreshing
                            else
                                ContentState.Initializing
                        )
                } else if (it.refresh is LoadState.Error) {
                    (this.second as HomeFragment)
                        .contentViewModel
                        .send(ContentState.Error)

                } else {

                    (this.second as HomeFragment)
                        .contentViewModel
                        .send(ContentState.Initialized)
                }
            }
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
