/*
 * Shows a banner dialog whose image and link come from the fragment arguments. onCreateView checks
 * that the barrier, the image and two buttons exist, and stores them in a ViewBindingHolder.
 * onViewCreated then loads the image and wires the clicks. Tapping the image opens the target URL
 * with ACTION_VIEW. The third view adds the banner id to the "front_banner_invisible" preference
 * set and dismisses, and the second view only dismisses. onDestroyView drops the holder, and every
 * dismissal invokes dismissListener.
 */
package app.banner


import com.lorvarix.comics.R
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.binding.ViewBindingHolder
import app.analytics2.AnalyticsTracker
import app.util2.MathUtils
import app.flow.throttleFirst
import app.flow.clicks

@AndroidEntryPoint
class BannerDialogFragment : HiltBaseFragment() {

    @JvmField
    val tracker = AnalyticsTracker

    private var binding: ViewBindingHolder? = null

    /**
     * Runs after each dismissal through onDismiss, whichever path caused it.
     */
    var dismissListener: (() -> Unit)? = null

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Swallows any exception that dismiss() throws; the failure paths and the third view's handler
     * call it.
     */
    fun dismissSafely() {
        runCatching { dismiss() }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runCatching {
            // A missing image or target URL throws inside runCatching, so onFailure dismisses the
            // dialog instead of leaving a blank banner.
            val bannerImageUrl = requireNotNull(arguments?.getString(PayloadKey.ImageUrl.value)) {
                "BannerImageUrl parameter is null"
            }
            val bannerTargetUrl = requireNotNull(arguments?.getString(PayloadKey.TargetUrl.value)) {
                "BannerTargetUrl parameter is null"
            }
            binding?.let { binding ->
                val imageButton = binding.firstView as AppCompatImageButton
                // The image is loaded at the size set in its layout params, with Glide's disk
                // cache turned off for this load.
                val width = imageButton.layoutParams.width
                val height = imageButton.layoutParams.height
                MathUtils.loadImage(imageButton, bannerImageUrl, width, height, diskCacheStrategy = DiskCacheStrategy.NONE)
                // Clicks are collected in the view lifecycle scope, so collection stops when the
                // view is destroyed; throttleFirst(1000L) limits how often a tap launches the URL.
                imageButton.clicks()
                    .throttleFirst(1000L)
                    .onEach {
                        startActivity(Intent(Intent.ACTION_VIEW, bannerTargetUrl.toUri()))
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }.onFailure {
            dismissSafely()
        }
        // A separate runCatching means a missing banner id dismisses the dialog without undoing
        // the image setup above.
        runCatching {
            val bannerId = requireNotNull(arguments?.getString(PayloadKey.Id.value)) {
                "BannerId parameter is null"
            }
            (binding?.thirdView as MaterialButton?)?.clicks()
                ?.throttleFirst(1000L)
                ?.onEach {
                    // The set returned by getStringSet must not be changed in place, so it is
                    // copied into a new mutable set; orEmpty covers a null result.
                    val invisibleBanners = preferences.getStringSet("front_banner_invisible", emptySet())
                        .orEmpty().toMutableSet()
                    // The id is added only when absent, which skips a redundant write; apply()
                    // persists the change asynchronously.
                    if (bannerId !in invisibleBanners) {
                        invisibleBanners.add(bannerId)
                        preferences.edit().putStringSet("front_banner_invisible", invisibleBanners).apply()
                    }
                    dismissSafely()
                }
                ?.launchIn(viewLifecycleOwner.lifecycleScope)
        }.onFailure {
            dismissSafely()
        }
        (binding?.secondView as MaterialButton?)?.clicks()
            ?.throttleFirst(1000L)
            ?.onEach { dismiss() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_banner, container, false)
        // missingId always holds the id looked up last, so if banner_image is absent the exception
        // names banner_image rather than the barrier.
        var missingId = R.id.banner_barrier
        if (ViewBindings.findChildViewById<Barrier>(view, missingId) != null) {
            missingId = R.id.banner_image
            val imageButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId)
            if (imageButton != null) {
                missingId = R.id.banner_later_button
                val laterButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                if (laterButton != null) {
                    missingId = R.id.banner_never_button
                    val neverButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (neverButton != null) {
                        val root = view as ConstraintLayout
                        binding = ViewBindingHolder(root, imageButton, laterButton, neverButton, 9)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        // Clearing the holder drops the view references; the null-safe calls in onViewCreated then
        // wire nothing.
        binding = null
        super.onDestroyView()
    }
}
