/*
 * Routes one two-argument call to the body that kind selects, feeding it the three stored values.
 * Most kinds render a composable: they read the Composer from the first argument and pass number,
 * with its lowest bit set, as the changed flags. Kind 1 loads an image through Glide into an
 * ImageView, and kind 6 checks comment text before submitting it. The secondary constructors fix
 * kind to 1, 2, 7 or 6, so every other kind comes only from the primary constructor. A value of
 * the wrong type for the chosen kind fails with ClassCastException when invoke runs.
 */
package sso.transfer.ui

import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentScreen
import app.comment.screen.CommentViewModel
import app.comment2.ContentScope
import app.comment2.SortType
import app.comment2.UserType
import app.comment2.reportReasonDialog
import app.comic.viewer.ComicEpisodeContentsFragment
import app.coroutine.NoArgFunction
import app.coroutine.TwoArgFunction
import app.episode.page.GlideImageLoader
import app.model.PageGroups
import app.ui.snackbar.LdsSnackbarContent
import app.ui.support.ImageViewTarget
import app.viewer2.MosaicTransform
import action2.EpisodeListUiState
import cache.ImageCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import comment.main.components.CommentInputField
import comment.screen.popup.OptionContentSection
import comment.ui.CommentHeader
import consent.event2.StepBlock
import offline.episodelist.EpisodeListContent
import text.StringUtils2
import viewer.reportCurrentPage

/**
 * One class shared by several lambdas; [kind] selects which body runs.
 */
class ComposeLambda(
    private val number: Int,
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) : TwoArgFunction {

    /**
     * Fixes kind 1, where number is matched against the loader's index before any load starts.
     */
    constructor(number: Int, primary: GlideImageLoader, secondary: ImageView, tertiary: Function1<*, *>) :
        this(number, 1, primary, secondary, tertiary)

    /**
     * Fixes kind 2, and the arguments are reordered here: the two strings come first and become
     * secondary and tertiary.
     */
    constructor(secondary: String, tertiary: String, primary: NoArgFunction, number: Int) :
        this(number, 2, primary, secondary, tertiary)

    constructor(secondary: List<*>, primary: NoArgFunction, tertiary: Function1<*, *>, number: Int) :
        this(number, 7, primary, secondary, tertiary)

    /**
     * Fixes kind 6, where number is the value handed to the secondary function when the comment is
     * blank.
     */
    constructor(primary: Function1<*, *>, secondary: Function1<*, *>, number: Int, tertiary: TwoArgFunction) :
        this(number, 6, primary, secondary, tertiary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 10, negative values included, falls to the else branch and renders
        // reportCurrentPage.
        when (kind) {
            // Each composable kind takes its Composer from p1 and ignores p2.
            0 -> TransferConsentDialog(primary as NoArgFunction, secondary as NoArgFunction, tertiary as NoArgFunction, p1 as Composer, updateChangedFlags(number or 0x00000001))
            1 -> {
                val imageView = secondary as ImageView
                val onResult = tertiary as Function1<Any?, Any?>
                val uri = p1 as Uri
                // A null mosaic loads the image without the MosaicTransform step.
                val mosaic = p2 as String?
                val loader = primary as GlideImageLoader
                // Loads only when this lambda's index matches the loader's
                if (number == loader.index) {
                    try {
                        // Builds a request for the uri with ARGB_8888 and the DEFAULT cache
                        // strategy, adds MosaicTransform only when mosaic is given, and delivers
                        // the result to an ImageViewTarget that wraps the view and the callback.
                        val request = Glide.with(loader.fragment as ComicEpisodeContentsFragment).c().load(uri)
                            .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).k(ImageCacheStrategy.DEFAULT).l0(false).j())
                            .Z(Int.MIN_VALUE)
                        (if (mosaic != null) request.o0(MosaicTransform(mosaic)) else request).C0(ImageViewTarget(imageView, onResult))
                    } catch (e: Throwable) {
                        // Any throwable raised while building or starting the request is reported
                        // as false through onResult instead of propagating.
                        onResult(false)
                    }
                }
            }
            2 -> LdsSnackbarContent(secondary as String, tertiary as String, primary as NoArgFunction, p1 as Composer, updateChangedFlags(number or 0x00000001))
            3 -> CommentHeader.renderHeader(primary as UserType, secondary as String, tertiary as String, p1 as Composer, updateChangedFlags(number or 0x00000001))
            4 -> CommentScreen(primary as NavigationArguments, secondary as NavHostController, tertiary as CommentViewModel, p1 as Composer, updateChangedFlags(number or 0x00000001))
            5 -> CommentInputField(primary as String, secondary as SoftwareKeyboardController, tertiary as Function1<*, *>, p1 as Composer, updateChangedFlags(number or 0x00000001))
            6 -> {
                // p1 is the comment text, and p2 is a flag that is forwarded unchanged to the
                // submit function.
                val comment = p1 as String
                val flag = p2 as Boolean
                val setState = primary as Function1<Any?, Any?>
                // The state is raised before the check, so even a blank comment passes through
                // true before being reset.
                setState(true)
                // With number 3, a blank comment calls secondary(3) and sets the state back to
                // false, while other text goes to tertiary with the flag and the state stays true
                // here.
                if (StringUtils2.isBlank(comment)) {
                    (secondary as Function1<Any?, Any?>)(number)
                    setState(false)
                } else {
                    (tertiary as TwoArgFunction).invoke(comment, flag)
                }
            }
            7 -> reportReasonDialog(secondary as List<*>, primary as NoArgFunction, tertiary as Function1<*, *>, p1 as Composer, updateChangedFlags(number or 0x00000001))
            8 -> OptionContentSection(primary as ContentScope, secondary as SortType, tertiary as Function1<*, *>, p1 as Composer, updateChangedFlags(number or 0x00000001))
            9 -> StepBlock(primary as String, secondary as String, tertiary as ComposableLambda, p1 as Composer, updateChangedFlags(number or 0x00000001))
            10 -> EpisodeListContent(primary as EpisodeListUiState, secondary as Function1<*, *>, tertiary as Modifier.Companion, p1 as Composer, updateChangedFlags(number or 0x00000001))
            else -> reportCurrentPage(primary as PagerState, secondary as PageGroups, tertiary as Function1<*, *>, p1 as Composer, updateChangedFlags(number or 0x00000001))
        }
        // Returns Unit for every kind, so nothing is passed back to the caller.
        return Unit
    }
}
