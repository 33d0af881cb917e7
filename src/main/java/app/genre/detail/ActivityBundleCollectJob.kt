/*
 * Collects the flow from clearing the view model's filters into a SwitchingCollector, which gets
 * the activity and its saved state.
 */
package app.genre.detail

import android.os.Bundle
import app.collector.SwitchingCollector
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity

val ActivityBundleCollectJob: suspend GenreDetailActivity.(Bundle?) -> Unit = { savedInstanceState ->
    viewModel.clearFilters().collect(SwitchingCollector(21, this, savedInstanceState))
}
