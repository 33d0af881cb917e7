/*
 * Dispatches one Function1 over many unrelated callbacks. The constructor value a picks a branch
 * in invoke; b is the receiver or captured value that the branch casts to its own expected type,
 * and param is cast the same way. Branches 0 to 4 forward to static helpers, others update views,
 * fragments or preferences, compute strings or booleans, or fill builders, and every other value
 * of a reaches a logging branch. An instance works only when b and the argument have the classes
 * its branch casts them to; otherwise the cast throws ClassCastException.
 */
package androidx.room

import Hf.B_2
import Hf.C_2
import Ug.D_2
import Wg.y_2
import Y5.u_2
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.edit
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.material.chip.Chip
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import comiclist.ComicListAdapter
import comiclist.ComicListFragment
import app.comment2.Comment
import databinding.AccountDeletionSettingsBinding
import dialog.AutoDismissDialogFragment
import app.descriptor.a_2
import app.descriptor.g
import app.descriptor.h
import app.descriptor.j
import host.ActivityProvider
import image.ImageScaleController
import item.SelectableItem
import itemlist.ItemListFragment
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.serialization.internal.c0_2
import kotlinx.serialization.internal.p0_2
import kotlinx.serialization.internal.q0_2
import kotlin.jvm.internal.H_2
import listitem.ListItem
import navigation.navigateBack
import searchhistory.KeywordChipClickListener
import searchhistory.SearchHistoryFragment
import searchinput.SearchInputFragment
import searchquery.SearchQueryFragment
import selection.SelectableItemAdapter
import usercomments.UserCommentsAdapter
import usercomments.UserCommentsFragment
import video.VideoPlaybackSettings

/**
 * A [Function1] whose behaviour is chosen by [a]; [b] is the value the chosen branch works on.
 */
class b(@JvmField val b: Any?, @JvmField val a: Int) :
    Function1<Any?, Any?> {

    /**
     * Branches that only cause side effects return Unit, while others return a String, a Boolean
     * or a helper's result, so a caller must know which branch it holds to use the value.
     */
    override fun invoke(param: Any?): Any? {
        return when (a) {
            // Branches 0 to 4 do no work of their own; they pass b and param to a static helper
            // and return its result unchanged.
            0 -> AmbiguousColumnResolver.c(b as H_2, param as List<*>)
            1 -> CoroutinesRoom.Companion.a(b as Callable<*>, param as SQLiteConnection)
            2 -> RoomConnectionManager.a(b as RoomConnectionManager, param as SupportSQLiteDatabase)
            3 -> RoomSQLiteQuery.a(b as RoomSQLiteQuery, param as SQLiteStatement)
            4 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(b as Locale, param as SupportSQLiteDatabase)
            5 -> {
                val position = param as Int
                // A null binding skips the scroll, so a call after the views are gone does
                // nothing.
                val binding = (b as PermissionAgreementActivity).binding

                binding?.recyclerView?.smoothScrollToPosition(position)
                Unit
            }
            // Closes this activity and the activities below it in the same task that share its
            // affinity; the argument is ignored.
            6 -> {
                (b as SplashActivity).finishAffinity()

                Unit
            }
            // Routes a back press through the activity's dispatcher, and does nothing when the
            // provider holds no activity.
            7 -> {
                (b as ActivityProvider).activity?.onBackPressedDispatcher?.navigateBack()

                Unit
            }
            8 -> {
                val isChecked = param as Boolean

                // The switch reports sound on, so its value is inverted: checked true gives
                // isMuted false.
                val isMuted = !isChecked
                val view = b as LdsMainBannerView
                view.isMuted = isMuted
                // The mute state is saved to preferences and also copied into the
                // VideoPlaybackSettings flag, so the stored value and the in-memory one match
                // after the change.
                view.context.getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE).edit {
                    putBoolean("main_banner_video_mute", isMuted)
                }
                VideoPlaybackSettings.isMainBannerMuted = isMuted

                Unit
            }
            9 -> {
                val (comic, position) = param as Pair<SelectableItem, Int>

                val adapter = b as SelectableItemAdapter

                // Out-of-range positions, including negative ones, are ignored: no write, no
                // notify and no listener call. With 3 items, position 3 does nothing.
                if (position in 0 until adapter.items.size) {
                    // Replace in place when the list is mutable, otherwise swap in an edited copy.
                    (adapter.items as? MutableList<SelectableItem>)?.set(position, comic)
                        ?: run {
                            val list = adapter.items.toMutableList()
                            list[position] = comic
                            adapter.items = list
                        }
                    // Only the changed row is redrawn, and then the listener receives the whole
                    // current list, which is the new copy when the copy path ran.
                    adapter.notifyItemChanged(position)
                    adapter.selectionListener.invoke(adapter.items)
                }
                Unit
            }
            10 -> {
                val query = param as String?
                // Null, empty or "#" input counts as no query.
                if (query != null && query.isNotEmpty() && query != "#") {
                    val fragment = b as SearchQueryFragment
                    // Tracking comes before the search, and both are skipped for no-query input,
                    // unlike branch 18, which tracks only no-query input.
                    fragment.logger.track()
                    fragment.searchViewModel.value.search(query)
                }
                Unit
            }
            11 -> {
                val builder = param as a_2

                // Branches 11 and 20 only reset the builder's b to an empty list.
                builder.b = emptyList()

                Unit
            }
            12 -> {
                val builder = param as a_2

                // Adds a type entry and then a value entry whose name wraps the result of b's
                // a.p() in kotlinx.serialization.Polymorphic<...>, and then resets the builder's b
                // to empty.
                a_2.a(builder, "type", p0_2.b)
                a_2.a(
                    builder,
                    "value",
                    u_2.i("kotlinx.serialization.Polymorphic<" + (b as fh.f).a.p() + ">", j.s, arrayOf<g>())
                )
                builder.b = emptyList()

                Unit
            }
            13 -> {
                // The confirm button's enabled state follows the flag directly, and nothing
                // happens when the fragment has no binding.
                val isFinished = param as Boolean?

                (b as TermsOfServiceAgreementFragment).binding?.confirmButton?.setEnabled(isFinished!!)

                Unit
            }
            14 -> {
                // A null list leaves the current adapter in place; any non-null list, even an
                // empty one, replaces it with a new adapter built for that list.
                val userComments = param as List<*>?
                if(userComments != null) {
                    val fragment = b as UserCommentsFragment
                    fragment.binding?.let {
                        it.recyclerView?.adapter = UserCommentsAdapter(
                            fragment.server,
                            fragment.viewLifecycleOwner,
                            fragment.queryViewModel.value,
                            userComments
                        )
                    }
                }
                Unit
            }
            // Reapplies the controller's image scale; the argument is ignored.
            15 -> {
                (b as ImageScaleController).applyImageScale()

                Unit
            }

            16 -> {
                val index = param as Int
                val descriptor = (b as h)
                // Returns a label in the form name: text, with the name from f[index] and the text
                // from h() on g[index]; index must be valid for both arrays.
                descriptor.f[index] + ": " + descriptor.g[index].h()
            }

            17 -> {
                // Follows the same pattern as branch 14, but this adapter takes no server.
                val comicList = param as List<*>?
                if(comicList != null) {
                    val fragment = b as ComicListFragment
                    fragment.binding?.let {
                        it.recyclerView?.adapter = ComicListAdapter(
                            fragment.viewLifecycleOwner,
                            fragment.queryViewModel.value,
                            comicList
                        )
                    }
                }
                Unit
            }

            18 -> {
                val query = param as String?

                when {
                    // Only no-query input is tracked here and no search starts; a real query
                    // passes through with nothing done.
                    query.isNullOrEmpty() || query == "#" -> (b as SearchInputFragment).log.track()
                }

                Unit
            }

            19 -> {
                // Null leaves the loading view untouched; true shows it and false hides it.
                val isEmpty = param as Boolean?

                if(isEmpty != null) {
                    val delegate = b as AccountDeletionSettingsBinding

                    delegate.loadingBinding.setIsVisible(isEmpty)
                }

                Unit
            }

            20 -> {
                val builder = param as a_2

                builder.b = emptyList()

                Unit
            }
            21 -> {
                val index = param as Int
                val descriptor = (b as c0_2)
                // Builds the same name: text label as branch 16, taking the name from e[index] and
                // the element from g(index).
                descriptor.e[index] + ": " + descriptor.g(index).h()
            }

            22 -> {
                val builder = param as a_2
                val descriptor = (b as q0_2)

                // Adds three entries in fixed order, first, second and third, from the descriptors
                // of b's a, b and c.
                a_2.a(builder, "first", descriptor.a.descriptor)
                a_2.a(builder, "second", descriptor.b.descriptor)
                a_2.a(builder, "third", descriptor.c.descriptor)

                Unit
            }

            // Dismisses the fragment's dialog if it has one; otherwise it does nothing.
            23 -> {
                (b as AutoDismissDialogFragment).dialog?.dismiss()

                Unit
            }

            24 -> {
                // A null or empty list leaves the existing chips untouched; otherwise the
                // container is emptied and one chip is added for each code, in list order.
                val codes = param as List<String>?
                if(!codes.isNullOrEmpty()) {
                    val fragment = b as SearchHistoryFragment
                    fragment.binding?.apply {
                        keywordContainer?.let { container ->
                            container.removeAllViews()
                            codes.map { code ->
                                val chip = LayoutInflater.from(fragment.context)
                                    .inflate(2131559003, container, false) as Chip
                                // Labels longer than 10 characters keep their first 10 plus an
                                // ellipsis, so a 12-character code shows 10 characters and the
                                // ellipsis; the listeners still receive the full code.
                                chip.text = if (code.length > 10) code.substring(0, 10) + "\u2026" else code
                                // One listener class serves both taps, told apart by the last
                                // argument: 0 for the chip body and 1 for its close icon.
                                chip.setOnClickListener(KeywordChipClickListener(fragment, code, 0))
                                chip.setOnCloseIconClickListener(KeywordChipClickListener(fragment, code, 1))
                                container.addView(chip)
                            }
                        }
                    }
                }

                Unit
            }
            25 -> {
                val index = param as Int
                val comment = (b as List<Comment>)[index]
                // Builds a key from commentId and the comment's hashCode, so two comments with the
                // same id still get different keys unless their hash codes also match.
                comment.commentId + "_" + comment.hashCode()
            }

            26 -> {
                val comment = param as Comment
                // Treats comments as the same when their commentId values are equal, ignoring
                // every other field.
                comment.commentId == (b as Comment).commentId
            }

            27 -> {
                val projection = param as B_2

                val variance = projection.a
                // A null variance renders as *; otherwise the prefix is empty, in or out, followed
                // by the string of b, so OUT with a type that prints as List gives out List.
                if (variance == null) "*"
                else {
                    val prefix = when (variance) {
                        C_2.INVARIANT -> ""
                        C_2.IN -> "in "
                        C_2.OUT -> "out "
                    }
                    prefix + projection.b.toString()
                }
            }

            28 -> {
                // Only the item's data is passed to the view model, not the list item itself.
                val item = param as ListItem

                (b as ItemListFragment).viewModel.onItemSelected(item.data)

                Unit
            }

            else -> {
                // Every value of a outside 0 to 28 reaches this branch, which logs the given
                // throwable, possibly null, through D_2.h with b as the scope.
                val ex = param as Throwable?

                val scope = b as y_2
                D_2.h(scope, "Could not clear active session for kakao.", ex)

                Unit
            }
        }
    }
}
