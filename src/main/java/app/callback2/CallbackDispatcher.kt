/*
 * Routes one-argument callbacks to different bound receivers, choosing the branch by the integer
 * kind fixed at construction. Each branch casts the argument and the receiver to the types that
 * kind expects, then calls into a web or sign-in activity, a pager binding, a scroll scope or the
 * tag search view model. The tag search branches read the current include/exclude selection from
 * the view model's state, build an updated pair and launch a job in viewModelScope, so the change
 * lands asynchronously. A kind paired with the wrong receiver or argument type fails at its cast.
 */
package app.callback2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.gestures.ScrollScope
import androidx.lifecycle.viewModelScope
import app.ads.popup.PopupAdView
import app.pager.AutoScrollBannerView
import app.pager.PageBinding
import app.tagsearch.TagSearchComicEmitter as EmitComicJob
import app.tagsearch.Filter
import app.tagsearch.TagSelectionSync as RemoveExcludedTagJob
import app.tagsearch.TagGroupSync as RemoveIncludedTagJob
import app.tagsearch.TagSearchViewModel
import app.tagsearch.TagSelectionUpdate as UpdateExcludedTagsJob
import app.tagsearch.TagGroupUpdate as UpdateIncludedTagsJob
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound function reference whose target is selected by [kind].
class CallbackDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The argument arrives untyped and is cast inside each branch, so a null or wrongly typed
     * value fails there before any receiver call runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Reports the conversion result string as an OK result extra and then finishes, so the
            // launching screen gets it through its activity result.
            0 -> { val p0 = p1 as String
                val it = (receiver as WebBrowserActivity)
                it.logDebug("closeCoinConversion result=$p0")
                it.setResult(Activity.RESULT_OK, Intent().putExtra("com.lorvarix.feature.sso.extra.COIN_CONVERSION_RESULT", p0))
                it.finish()
                return kotlin.Unit
            }
            2 -> { val p0 = p1 as View
                val it = (receiver as PageBinding)
                it.onBind(p0)
                return kotlin.Unit
            }
            3 -> { val p0 = p1 as Boolean
                val it = (receiver as PageBinding)
                it.onUnbind(p0)
                // This cast runs after onUnbind has already happened, so a pager of another type
                // fails with that call's effects already applied.
                val pager = (it.pager as AutoScrollBannerView)
                // The flag passed to onUnbind also decides whether the banner starts or
                // stops auto-scrolling.
                if (p0) pager.startAutoScroll() else pager.stopAutoScroll()
                return kotlin.Unit
            }
            4 -> { val p0 = p1 as Int
                val it = (receiver as AutoScrollBannerView)
                it.replaceCreativeViewTarget(p0)
                return kotlin.Unit
            }
            // Kinds 6 and 7 behave identically; both return the Float that scrollBy reports as
            // consumed, not Unit.
            6 -> { val p0 = p1 as Float
                val it = (receiver as ScrollScope)
                return it.scrollBy(p0)
            }
            7 -> { val p0 = p1 as Float
                val it = (receiver as ScrollScope)
                return it.scrollBy(p0)
            }
            11 -> { val p0 = p1 as Throwable
                val it = (receiver as SignInActivity)
                it.showError(p0)
                return kotlin.Unit
            }
            19 -> { val p0 = p1 as TagSearchComic
                val it = (receiver as TagSearchViewModel)
                // The view model handles the comic inside the launched job, so invoke returns
                // before that work is done.
                it.viewModelScope.launch(block = EmitComicJob(it, p0))
                return kotlin.Unit
            }
            20 -> { val p0 = p1 as Filter
                val it = (receiver as TagSearchViewModel)
                // The include side becomes a read-only list, while the exclude side is copied into
                // a mutable set so the toggle below leaves the state's own set untouched. A
                // missing selection starts both sides empty.
                val include = it.state.value.selection?.include?.toList() ?: emptyList()
                val exclude = it.state.value.selection?.exclude?.toMutableSet() ?: LinkedHashSet()
                // Toggles membership: with exclude {A, B}, filter tag B leaves {A}, while tag C
                // gives {A, B, C}.
                if (exclude.contains(p0.tag)) exclude.remove(p0.tag) else exclude.add(p0.tag)
                it.viewModelScope.launch(block = UpdateExcludedTagsJob(it, include, exclude))
                return kotlin.Unit
            }
            21 -> { val p0 = p1 as Tag
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toList() ?: emptyList()
                val exclude = it.state.value.selection?.exclude?.toMutableSet() ?: LinkedHashSet()
                // Removing a tag that is absent changes nothing, but the job is still launched
                // with the unchanged sets.
                exclude.remove(p0)
                it.viewModelScope.launch(block = RemoveExcludedTagJob(it, include, exclude))
                return kotlin.Unit
            }
            22 -> { val p0 = p1 as Filter
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toMutableSet() ?: LinkedHashSet()
                val exclude = it.state.value.selection?.exclude?.toList() ?: emptyList()
                if (include.contains(p0.tag)) include.remove(p0.tag) else include.add(p0.tag)
                // The order is exclude first and then include, the reverse of the order kind 20
                // passes to its job.
                it.viewModelScope.launch(block = UpdateIncludedTagsJob(it, exclude, include))
                return kotlin.Unit
            }
            23 -> { val p0 = p1 as Tag
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toMutableSet() ?: LinkedHashSet()
                val exclude = it.state.value.selection?.exclude?.toList() ?: emptyList()
                include.remove(p0)
                it.viewModelScope.launch(block = RemoveIncludedTagJob(it, exclude, include))
                return kotlin.Unit
            }
            else -> { p1 as Boolean
                receiver as PopupAdView
                return kotlin.Unit
            }
        }
    }
}
