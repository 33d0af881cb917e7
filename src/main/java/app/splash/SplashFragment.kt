/*
 * Shows the splash screen. It inflates the ad binding, holds the two ad listeners and an ad
 * holder, and shares UpdateViewModel with its activity. Once the view is created it collects view
 * model events while the view lives, and on first creation only it starts OverseasLocaleEmitter in
 * the view model's scope.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.SplashAdBinding
import app.ui.DownloadDialogFragment
import app.update.OverseasLocaleEmitter
import app.update.UpdateViewModel
import kotlinx.coroutines.launch

class SplashFragment : HiltSplashFragment() {

    /**
     * This is scoped to the activity, so the flags and the job that the listeners set outlive this
     * fragment's view.
     */
    val viewModel: UpdateViewModel by activityViewModels()
    val splashListener: SplashAdListener = SplashAdListener(this, 0)
    val wideSplashListener: SplashAdListener = SplashAdListener(this, 1)
    val adCallback: SplashAdHolder = SplashAdHolder(this)
    /**
     * The binding is non-null only between onCreateView and onDestroyView; the listeners rely on
     * that and use safe calls.
     */
    var binding: SplashAdBinding? = null

    fun showDialog() {
        // Showing the dialog can throw, for example after the state is saved; then no dialog
        // appears.
        try {
            DownloadDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, com.lorvarix.comics.R.style.CommonFancyDialog)
                // Whatever the dialog passes back, this hands a back press to the activity, and
                // nothing happens if the fragment is detached.
                callback = { _: Any -> activity?.onBackPressedDispatcher?.onBackPressed() }
            }.show(
                childFragmentManager,
                DownloadDialogFragment::class.simpleName,
            )
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Goes on as if the update check had passed: once the overseas flag is set as well, the view
     * model emits OverseasChanged.
     */
    fun proceed() {
        viewModel.updateFlag.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = SplashAdBinding.inflate(layoutInflater, container, false).apply {
            // Bound views follow the view lifecycle rather than the fragment's, which can outlive
            // its view.
            lifecycleOwner = this@SplashFragment.viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        // The ad views are reset while the binding can still reach them.
        binding?.splashAdView?.reset()
        binding?.wideSplashAdView?.reset()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lifecycleScope belongs to the view lifecycle, so this collection is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SplashCollectJob(this@SplashFragment).collect()
        }
        // viewModelScope is not tied to the view, so starting the emitter again after recreation
        // would run a second copy.
        if (savedInstanceState == null) {
            val viewModel = this.viewModel
            viewModel.viewModelScope.launch(block = OverseasLocaleEmitter(viewModel))
        }
    }
}
