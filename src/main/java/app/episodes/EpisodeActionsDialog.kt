/*
 * Shows a title-less dialog of actions for the comic held by the parent fragment's
 * ComicEpisodesViewModel2, with the referrer read from an activity-scoped view model. If no comic
 * is loaded, the dialog dismisses itself. Each row's clicks go through a throttled flow launched
 * in the view lifecycle scope, and each click hands the dialog and the comic to its own coroutine
 * class. The binding lives only between onCreateView and onDestroyView.
 */
package app.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.ComicReferViewModel
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.databinding.DialogEpisodeActionsBinding
import app.deeplink.DeeplinkIntents
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.comic.ComicReferer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.outcome.BaseDialogFragment

/* An item-action dialog that contains actions such as "Like", "Unlike", etc. */
class EpisodeActionsDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated returns early while it is
     * null.
     */
    var binding: DialogEpisodeActionsBinding? = null

    val deeplink = DeeplinkIntents()
    private val referrerViewModel: ComicReferViewModel by activityViewModels()
    /**
     * Built from the parent fragment's viewModelStore, so the dialog gets the parent's instance;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    internal val comicViewModel: ComicEpisodesViewModel2 by createViewModelLazy(
        ComicEpisodesViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    lateinit var server: ServerProvider
    lateinit var locale: LocaleSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        // The share row's web address: the host list's injected server and locale settings.
        (parentFragment as? EpisodeListFragment2)?.let { server = it.router; locale = it.eventDispatcher }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogEpisodeActionsBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment itself can outlive
        // its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no comic none of the rows can act, so the dialog closes, and the return keeps the
        // code below from running on a dismissed dialog.
        val currentComic = comicViewModel.episodesState.value?.first
        if (currentComic == null) {
            dismiss()
            return
        }
        val referrer = referrerViewModel.referrerEvent.value
        val user = comicViewModel.comicTitleLive.value
        val binding = binding ?: return

        // The group is visible only while comicTitleLive holds a value.
        binding.signedInGroup?.visibility = if (user == null) View.GONE else View.VISIBLE

        binding.refererLabel?.let {
            // Push and Recommendation each pick their own text resource; any other referrer, null
            // included, clears the label.
            when (referrer) {
                ComicReferer.Push -> it.setText(2132017479)
                ComicReferer.Recommendation -> it.setText(2132017480)
                else -> it.text = ""
            }
        }

        // Clicks pass through throttleFirst(1000L) and are launched in the view lifecycle scope,
        // so collection stops with the view; every row below uses the same pattern.
        binding.refererButton?.let { ff ->
            ff
                .clicks()
                .throttleFirst(1000L)
                .onEach {
                    OpenEpisodeListCoroutine(this@EpisodeActionsDialog, referrer, currentComic).run()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Only like == true picks the first resource; false and null both pick the second.
        binding.likeIcon?.setImageResource(if (currentComic.comic.like == true) 2131231064 else 2131231063)
        binding.likeButton?.let {
            it
                .clicks()
                .throttleFirst(1000L)
                .onEach {
                    LikeComicCoroutine(this@EpisodeActionsDialog, currentComic).run()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Mirrors the like icon: only like == false picks the first resource, so a null like
        // leaves both icons on their second resource.
        binding.dislikeIcon?.setImageResource(if (currentComic.comic.like == false) 2131231057 else 2131231056)
        binding.dislikeButton?.let {
            it
                .clicks()
                .throttleFirst(1000L)
                .onEach {
                    UnlikeComicCoroutine(this@EpisodeActionsDialog, currentComic).run()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.shareButton?.let {
            it.clicks()
                .throttleFirst(1000L)
                .onEach {
                    ShareComicCoroutine(this@EpisodeActionsDialog, currentComic).run()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
