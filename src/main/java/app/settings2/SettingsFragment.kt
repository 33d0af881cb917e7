/*
 * Hosts the settings screen. It inflates PriceCardBinding, connects four view-model LiveData
 * streams to SettingsCallback instances, and turns three views into click flows through
 * createFlow: one clears the image cache, one requests a restart and one picks a bookmark time.
 * The binding exists only between onCreateView and onDestroyView, and the callbacks read it
 * through this fragment. Their observers use viewLifecycleOwner, so they stop with the view.
 * onViewCreated records the cache directory, clears the bookmark before observing bookmark
 * settings, and ends with reload.
 */
package app.settings2

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.binding.PriceCardBinding
import app.lorvarix.common.StoreType
import app.settings.EpisodeBookmarkViewModel
import app.settings.SettingsViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import androidx.lifecycle.Observer
import app.util6.createFlow
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R

class SettingsFragment : BaseHiltFragment() {
    companion object {
        @JvmStatic
        fun clearUserPreferences(fragment: SettingsFragment) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())

            preferences.edit { putLong("userId", 0L) }
            preferences.edit { putString("nickname", "") }
            preferences.edit { putString("userType", "") }
        }
    }

    /**
     * Declared as EpisodeBookmarkViewModel but created as SettingsViewModel, so SettingsViewModel
     * must be a subtype of it; the instance is scoped to this fragment.
     */
    val viewModel: EpisodeBookmarkViewModel by viewModels<SettingsViewModel>()
    /**
     * Non-null only while the view exists, which is why the callbacks and click handlers check it
     * before use.
     */
    var binding: PriceCardBinding? = null
    /**
     * Must be assigned before an episode-state value reaches callback 1, which reads it; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var appWidgetManager: AppWidgetManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment manager add the root to the container itself.
        val binding = PriceCardBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        this.binding = binding
        binding.viewModel = viewModel
        // With the view lifecycle owner, data-binding expressions observe LiveData only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Duration values go to callback 2, which writes the formatted byte size into priceView.
        viewModel.durationState().observe(viewLifecycleOwner, Observer<Any?>(SettingsCallback(this, 2)))
        binding?.let { binding ->
            createFlow(
                binding.dividerView,
                "settingsApplicationContainerImageCacheAction",
                binding.dividerView,
                300L
            ).onEach {
                // Each emission deletes Glide's photo cache directory, and the context check skips
                // this when the fragment is detached.
                context?.let { context ->
                    viewModel.deleteFile(com.bumptech.glide.Glide.getPhotoCacheDir(context))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        context?.let {
            // Passes the same Glide photo cache directory that the click handler above deletes.
            viewModel.saveFile(com.bumptech.glide.Glide.getPhotoCacheDir(it))
        }

        viewModel.userLiveData().observe(viewLifecycleOwner, Observer<Any?>(SettingsCallback(this, 0)))

        viewModel.episodeState().observe(viewLifecycleOwner, Observer<Any?>(SettingsCallback(this, 1)))
        binding?.let {
            val storeType = StoreType.current()
            // Only PlayStore and OneStore show contentLayout; every other store type hides it with
            // GONE.
            when (storeType) {
                StoreType.PlayStore, StoreType.OneStore -> true
                else -> false
            }.apply {
                if (this) {
                    it.contentLayout.visibility = View.VISIBLE
                } else {
                    it.contentLayout.visibility = View.GONE
                }
            }
            createFlow(
                it.footerView,
                "settingsApplicationContainerLocaleAction",
                it.footerView,
                1_000L
            ).onEach {
                // Each footer emission asks the view model for the user action with a
                // RestartHandler; requireContext throws if the fragment is detached.
                viewModel.requestUserAction(
                    requireContext(),
                    RestartHandler(requireContext() as FragmentContextWrapper, 0)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // clearBookmark is called before the bookmark settings observer is registered below.
        viewModel.clearBookmark()
        viewModel.bookmarkSettingsState().observe(
            viewLifecycleOwner,
            Observer<Any?>(SettingsCallback(this, 3))
        )

        binding?.let {
            createFlow(
                it.actionView,
                "settingsApplicationContainerBookmarkTimeAction",
                it.actionView,
                1_000L
            )
                .onEach {
                    val options = resources.getStringArray(R.array.settings_bookmark_options)
                    // The tapped index is used as Time.entries[which], so the options array must
                    // list the times in Time order with no extra entries.
                    AlertDialog.Builder(requireContext())
                        .setItems(options) { _, which ->
                            viewModel.setBookmarkTime(
                                ComicEpisodeBookmarkSettings.Time.entries[which]
                            )
                        }
                        .show()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // reload is the last call, made after every observer and click flow is registered.
        viewModel.reload()
    }
}
