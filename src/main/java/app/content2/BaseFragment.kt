/*
 * Serves as a base fragment for screens implementing EpisodesPurchaseView, supplying that
 * interface with the view lifecycle owner and a purchase view model and starting observation in
 * onViewCreated. Its overrides are final, so subclasses keep this wiring.
 */
package app.content2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.comic.permission.ComicEpisodePermissionParameter
import app.episodedownload.EpisodePurchaseViewModel
import app.episodedownload.PurchaseViewModel
import app.episodes2.EpisodesPurchaseView
import app.episodes2.applyPageState
import app.episodes2.observeViewModel
import androidx.fragment.app.createViewModelLazy

abstract class BaseFragment : HiltFragment(), EpisodesPurchaseView {
    /**
     * viewLifecycleOwner exists only between onCreateView and onDestroyView, and reading it
     * outside that window throws.
     */
    final override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    private val viewModel: EpisodePurchaseViewModel by run {
        val ownerProducer: () -> Fragment = { this }
        // The store comes from this fragment, so the view model lives as long as the fragment, not
        // its activity; with no factory passed, the fragment's default factory creates it.
        createViewModelLazy(EpisodePurchaseViewModel::class, { ownerProducer().viewModelStore })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(view)
    }

    final override fun setPurchaseSelected(
        parameter: ComicEpisodePermissionParameter,
        signedIn: Boolean
    ) = applyPageState(parameter, signedIn)

    final override fun getAnalytics(): PurchaseViewModel = viewModel
}
