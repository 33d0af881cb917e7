package app.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.net.toUri
import app.collections.CollectionsViewModel2
import app.collections.ui.CollectionsEventHandler
import app.comic.view.SubscriptionEventHandler
import app.comic.viewmodel.CouponViewModel
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentViewModel
import app.comment.screen.setBooleanState
import app.comment.screen.updateCommentList
import app.comment2.Comment
import app.comment2.SortType
import app.feed.RentalsViewModel
import app.fragment3.RecentsObserver
import app.recents.RecentsViewModel2
import app.rental.ui.RentalObserver
import app.serialization.EnumDescriptor
import app.serialization.EnumSerializer
import app.serialization.GeneratedDescriptor
import app.shared.UserViewModel
import app.subscriptions.SubscriptionsViewModel2
import com.braze.communication.dust.i
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.d1_2
import com.braze.managers.g0
import com.braze.managers.h1_2
import com.braze.managers.j
import com.braze.managers.n_2
import com.braze.managers.r_2
import com.braze.managers.y0_2
import com.braze.models.h
import com.braze.models.k_2
import io.privonor.core.net.j1_2
import io.privonor.core.net.v_2
import io.privonor.sdk.internal.PrivonorActivity
import java.lang.ref.WeakReference
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Zero-argument callback whose action is chosen by [type]; [first] and [second] are that action's arguments.
 */
class DispatchTask(
    val type: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Each branch casts first and second to the types its action expects; a mismatched pair throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (type) {
        0 -> i.a(first as H_2, second as H_2)

        1 -> {
            (first as CollectionsViewModel2).submit(second as CollectionsEventHandler)
            Unit
        }

        2 -> {
            (first as RecentsViewModel2).removeSelectedRecents(second as RecentsObserver)
            Unit
        }

        3 -> {
            // The flag is flipped before the call, so the callback receives the new value, not the
            // previous one.
            val ref = first as Ref.BooleanRef
            ref.element = !ref.element
            ((second as State<*>).value as (Boolean) -> Unit).invoke(ref.element)
            Unit
        }

        4 -> com.braze.events.b.a(first as Class<*>, second as HashSet<*>)

        5 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
            Unit
        }

        6 -> {
            (first as RentalsViewModel).observeRentals(second as (Any?) -> Unit)
            Unit
        }

        7 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
            Unit
        }

        8 -> {
            val context = first as Context
            val comment = second as Comment

            val uri = "example://episode?alias=${comment.contentAlias}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Limiting the intent to this app's package keeps the deep link from resolving to
                // another app's activity.
                setPackage(context.packageName)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or startActivity throws.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
            Unit
        }

        9 -> {
            (first as SubscriptionsViewModel2).setCallback(second as SubscriptionEventHandler)
            Unit
        }

        10 -> {
            j1_2.a(first as Context, second as JSONObject)
            // Unlike most branches, these two return null instead of Unit.
            null
        }

        11 -> {
            v_2.a(first as Context, second as String)
            null
        }

        12 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)

        13 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)

        14 -> {
            (first as CouponViewModel).loadComicById(second as String)
            Unit
        }

        15 -> {
            // The dialog's visibility state is set to false before the view model's dialog is
            // cleared.
            setBooleanState(second as MutableState<Boolean>, false)
            (first as CommentViewModel).clearDialog()
            Unit
        }

        16 -> {
            (first as CommentViewModel).updateCommentList(second as NavigationArguments)
            Unit
        }

        17 -> (first as CommentViewModel).blockRepository.block(second as Comment)

        18 -> g0.a(first as g0, second as Int)

        19 -> h1_2.a(first as t_2, second as d1_2)

        20 -> j.a(first as j, second as List<*>)

        21 -> n_2.a(first as n_2, second as String)

        22 -> r_2.a(first as r_2, second as k_2)

        23 -> y0_2.a(first as List<*>, second as ArrayList<*>)

        24 -> h.a(first, second as JSONArray)

        25 -> {
            (first as (SortType) -> Unit).invoke(second as SortType)
            Unit
        }

        26 -> PrivonorActivity.b(first as WeakReference<*>, second as Context)

        27 -> io.privonor.sdk.internal.o_2.a(first as Context, second as JSONArray)

        28 -> {
            // Builds a descriptor with one non-optional element per enum constant
            val serializer = first as EnumSerializer<*>
            val values = serializer.values
            // The descriptor is sized to the constant count, so the loop fills exactly values.size
            // elements in the order of values.
            val descriptor: GeneratedDescriptor = EnumDescriptor(second as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }

        else -> {
            (first as UserViewModel).setQuery(second as String)
            Unit
        }
    }
}
