/*
 * Adapts one three-argument function type to several callbacks, with kind choosing the behavior
 * and deciding how target and the arguments are cast. The cases pass an int, a coin type and a
 * string to receivePresent, open an image picker for a support web view, request a viewer page
 * image, invoke a stored no-argument or error callback, or build a purchase callback. Kind 2 nests
 * a kind-3 instance of this same class, so one skip action fills two callback shapes.
 */
package app.home2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.billing.purchase.PurchaseViewModel
import app.comic.viewer.PageFetchAdapter
import app.coroutine.NoArgFunction
import app.coroutine.ThreeArgFunction
import app.coroutine.TwoArgFunction
import app.dispatch3.PurchaseCallback
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.ui.webview.CustomerSupportActivity
import com.lorvarix.comics.R

class ActivityEntryPoint (private val target: Any?, private val kind: Int): ThreeArgFunction {
    /**
     * The expected type of target and of each argument depends on kind. A mismatch throws
     * ClassCastException. Kinds 5 and 6, which no caller builds, are in ActivityEntryPointOtherVersion.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            (this.target as CoinTypeListFragment).coinViewModel.receivePresent(p1 as Int, p2 as CoinType, p3 as String)
            Unit
        }
        1 -> {
            (this.target as CustomerSupportActivity).filePathCallback = p2 as ValueCallback<Array<Uri>>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (this.target as? CustomerSupportActivity)?.pickImagesLauncher?.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                val fileChooserIntent =
                    Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")

                (this.target as? CustomerSupportActivity)?.fileChooserLauncher?.launch(
                    Intent.createChooser(
                        fileChooserIntent, (this.target as CustomerSupportActivity).getString(
                            R.string.inquiry_image_select
                        )
                    )
                )
            }
            true
        }

        2 -> {
            // p3 is wrapped in a kind-3 instance, which ignores its three arguments and only calls
            // p3, so the adapter gets the same skip action as both its three-argument callback and
            // its plain one.
            val onSkip = p3 as NoArgFunction
            (this.target as PageFetchAdapter).requestPageImage(p1 as Int, ActivityEntryPoint(onSkip, 3) as (Any?, Any?, Any?) -> Unit, p2 as (Any?, Any?) -> Unit, onSkip as () -> Unit)
            Unit
        }

        3 -> {
            (this.target as NoArgFunction).invoke()
            Unit
        }

        4 -> {
            (this.target as Function1<Throwable?, Unit>).invoke(p1 as Throwable?)
            Unit
        }

        else -> {
            // Any kind other than 0 to 4 returns a new PurchaseCallback built from the arguments
            // instead of invoking anything here.
            PurchaseCallback(
                this.target as PurchaseViewModel,
                p1 as kotlin.String,
                p2 as CoinProduct,
                p3 as kotlin.Boolean,
                2
            )
        }
    }
}
