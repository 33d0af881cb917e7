/*
 * Shows the free comics screen inside a parent fragment and shares that parent's view models. A
 * list of recent comics comes from dataState, with a retry icon on errors, and a single banner
 * image linking to a guide page is the fallback. FreeCallback instances, one per mode, carry each
 * observed value back here. They reach the view only through the nullable binding. server and
 * locale are lateinit and must be set before onViewCreated or loadBannerImage use them.
 */
package app.free

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import app.binding.ImageListBinding
import app.browse.viewmodel.BaseViewModel
import app.browse.viewmodel.BrowseViewModel
import app.browse.viewmodel.MainViewModel
import app.comic.archive.ComicArchive
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import ui.decoration.EdgeItemDecoration
import app.home5.ObserverAdapter as ChangeObserver
import app.flow.clicks
import app.util.AppHelpers
import app.extensions.loadImage
import app.flow.throttleFirst
import com.lorvarix.comics.R
import com.lorvarix.ui.webview.FreeUserGuideActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FreeFragment : InjectableDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. so work arriving
     * after the view is gone is skipped.
     */
    var binding: ImageListBinding? = null

    lateinit var server: ServerProvider

    lateinit var locale: LocaleSettings

    private val tracker = ComicArchive()

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another fragment.
     */
    val viewModel: Lazy<BrowseViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    /** The parent HomeFragment's, whose loading state HomeFragment posts. */
    private val mainViewModel: Lazy<MainViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Casts the shared BrowseViewModel to BaseViewModel, and the cast throws if the instance is
     * not one.
     */
    val viewModel2: BaseViewModel get() = viewModel.value as BaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ImageListBinding.inflate(
            layoutInflater, container, false
        )
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so returning to the screen reloads the recent
        // comics.
        viewModel2.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = viewModel2

            executePendingBindings()

            leftIcon.setOnClickListener {
                viewModel2.refreshData()
            }

            val callback = FreeCallback(this@FreeFragment, 0)
            val tagAdapter = TagSearchUiState(viewLifecycleOwner, server, callback)
            list.adapter = tagAdapter
            context?.let {
                val margin1 = it.resources.getDimensionPixelSize(R.dimen.default_item_space)
                val margin2 = it.resources.getDimensionPixelSize(R.dimen.default_item_space)
                val padding = it.resources.getDimensionPixelSize(R.dimen.default_item_space_x2)
                list.addItemDecoration(EdgeItemDecoration(margin1, margin2, padding))
            }
        }

        // Recent comics fill the list, errors show the retry icon or the banner, and a true main
        // loading state triggers a refresh.
        viewModel2.dataState.observe(viewLifecycleOwner, ChangeObserver(FreeCallback(this, 1), 18))
        viewModel2.dataFlow.observe(viewLifecycleOwner, ChangeObserver(FreeCallback(this, 2), 18))
        mainViewModel.value.getMainLoadingState().observe(
            viewLifecycleOwner,
            ChangeObserver(FreeCallback(this, 3), 18),
        )
    }

    /**
     * Swaps the list for a banner image under resourceUrl. For example, with language2 "en" and
     * hideLeftMenu false, the path ends in files/assets/en/dailyfree/mobile_banner; with
     * hideLeftMenu true it ends in desktop_banner.
     */
    fun loadBannerImage() {
        binding?.apply {
            val bannerImage = rightIcon
            // Any failure while parsing or building the URL yields null, and the image is then
            // made visible without loading anything.
            val url = runCatching {
                val url = Uri.parse(server.resourceUrl())
                val builder = url.buildUpon()
                    .appendPath("files")
                    .appendPath("assets")
                when (resources.getBoolean(R.bool.hideLeftMenu)) {
                    true -> {
                        builder.appendPath(locale.language2)
                            .appendPath("dailyfree")
                            .appendPath("desktop_banner")
                    }

                    false -> {
                        builder.appendPath(locale.language2)
                            .appendPath("dailyfree")
                            .appendPath("mobile_banner")
                    }
                }.build().toString()
            }.getOrNull()
            if (url != null) {
                bannerImage.loadImage(
                    url = url,
                    placeHolder = ColorDrawable(androidx.core.content.ContextCompat.getColor(bannerImage.context, R.color.cayenne)),
                )
            }

            // The collector runs in the view lifecycle scope and is cancelled with the view. A
            // click logs the dailyfree-guide web address and opens it in FreeUserGuideActivity.
            bannerImage.clicks().throttleFirst(1000L).onEach {
                runCatching {
                    val destination = Uri.parse(server.webUrl(locale.loadLocaleType()))
                        .buildUpon()
                        .appendPath(locale.language2)
                        .appendPath("dailyfree-guide")
                        .build().toString()
                    AnalyticsTracker.trackBannerClick(destination, "free.guide")

                    // Ends only this click's handling when the fragment has no context. The
                    // collector keeps running.
                    val context = context ?: return@onEach
                    val intent = with(AppHelpers) { context.createWebIntent(
                        Uri.parse(destination),
                        null,
                        FreeUserGuideActivity::class.java,
                    ) }
                    startActivity(intent)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            bannerImage.isVisible = true
        }
        binding?.apply {
            leftIcon.isVisible = false
            list.isVisible = false
        }
    }
}
