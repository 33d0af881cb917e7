/*
 * Converts each upstream value into a downstream value, choosing the conversion by a case index
 * fixed at construction. Each emit casts the incoming value to the type its case expects, so a
 * value of any other type raises ClassCastException. The cases cover string-to-enum mapping,
 * DataStore lookups with defaults, negated flags, folder clearing, response unwrapping and a
 * viewer-state build. Indexes outside 0 to 28 treat the value as a flow and pass its elements to
 * the same downstream collector.
 */
package app.flow

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import app.availability.Availability
import app.datastore.DownloadPreferenceKeys
import app.datastore.DownloadsFilterKeys
import app.datastore.EpisodeSortOrderKeys
import app.datastore.LastLoggedInUserKeys
import app.download.model.ComicFilter
import app.download.model.SortOrder
import app.files.FileUtils
import app.pageturn2.PageTurnMode
import app.prefs.ViewerGlobalState
import app.prefs.ViewerPreferences
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class PreferenceFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Collects straight into downstream, bypassing this mapper's emit, so elements of the inner
     * flow are passed on unconverted.
     */
    suspend fun collect(flow: Flow<Any?>) {
        flow.collect(downstream)
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Any string other than exactly "NEWEST_FIRST", including a lowercase "newest_first",
            // maps to OLDEST_FIRST.
            0 -> downstream.emit(
                (value as String).let { sortOrder ->
                    if (sortOrder == "NEWEST_FIRST") {
                        SortOrder.NEWEST_FIRST
                    } else {
                        SortOrder.OLDEST_FIRST
                    }
                }
            )

            // Only the exact string "Hidden" selects Hidden; every other string falls back to
            // Comic.
            1 -> downstream.emit(
                (value as String).let { filter ->
                    if (filter == "Hidden") {
                        ComicFilter.Hidden
                    } else {
                        ComicFilter.Comic
                    }
                }
            )

            // An unset key reads as allowed, so true is emitted until the preference is first
            // written.
            2 -> downstream.emit(
                (value as Preferences)[DownloadPreferenceKeys.allowDownloadCellular] ?: true
            )

            3 -> downstream.emit(
                (value as Preferences)[DownloadPreferenceKeys.allowDownloadStart] ?: true
            )

            // Cases 4 to 7 emit the stored value as is, which is null when the key is absent.
            4 -> downstream.emit((value as Preferences)[DownloadsFilterKeys.downloadsFilter])
            5 -> downstream.emit((value as Preferences)[EpisodeSortOrderKeys.episodeSortOrder])
            6 -> downstream.emit((value as Preferences)[LastLoggedInUserKeys.lastLoggedInUserId])
            7 -> downstream.emit((value as Preferences)[LastLoggedInUserKeys.lastLoggedInUserId])
            // Values other than Available are dropped, so downstream only ever receives Available.
            8 -> if ((value as Availability) == Availability.Available) downstream.emit(value)
            9 -> downstream.emit(!(value as Boolean))

            // A failed clear is logged and swallowed, so the file is still emitted; a null file
            // skips clearing and emits null.
            10 -> {
                val file = value as File?
                if (file != null) {
                    try {
                        FileUtils.clearFolder(file)
                    } catch (t: Throwable) {
                        Log.e("Settings", "Can not clear folder.", t)
                    }
                }
                downstream.emit(file)
            }

            11 -> downstream.emit(!(value as Device).hashEnabled)
            12 -> downstream.emit(!(value as Boolean))
            // Null data raises LorvarixGeneralError(2) instead of emitting null.
            13 -> downstream.emit((value as DataResponse<*>).data ?: throw LorvarixGeneralError(2))
            // A map without a "user" entry raises the same error as case 13, while a
            // non-UserLegacy entry raises ClassCastException.
            14 -> downstream.emit(
                ((value as Map<*, *>)["user"] as UserLegacy?)
                    ?: throw LorvarixGeneralError(2)
            )

            // Cases 15 to 17 each emit the inverse of one agreement flag.
            15 -> downstream.emit(!(value as UserAgreements).marketingEmail)
            16 -> downstream.emit(!(value as UserAgreements).subscription)
            17 -> downstream.emit(!(value as UserAgreements).timer)
            // A stored code with no matching PageTurnMode falls back to SLIDE, while no stored
            // code gives NONE; doublePage defaults to false.
            18 -> {
                val preferences = value as Preferences

                downstream.emit(
                    ViewerGlobalState(
                        pageTurnEffect = preferences[ViewerPreferences.pageTurnEffectKey]?.let { code ->
                            PageTurnMode.entries.find { it.code == code } ?: PageTurnMode.SLIDE
                        } ?: PageTurnMode.NONE,
                        doublePage = preferences[ViewerPreferences.doublePageKey] ?: false,
                    )
                )
            }

            // Cases 19 to 28 use the value only for the cast check and always emit true; cases 27
            // and 28 expect a Boolean instead of Unit.
            19 -> {
                value as Unit
                downstream.emit(true)
            }

            20 -> {
                value as Unit
                downstream.emit(true)
            }

            21 -> {
                value as Unit
                downstream.emit(true)
            }

            22 -> {
                value as Unit
                downstream.emit(true)
            }

            23 -> {
                value as Unit
                downstream.emit(true)
            }

            24 -> {
                value as Unit
                downstream.emit(true)
            }

            25 -> {
                value as Unit
                downstream.emit(true)
            }

            26 -> {
                value as Unit
                downstream.emit(true)
            }

            27 -> {
                value as Boolean
                downstream.emit(true)
            }

            28 -> {
                value as Boolean
                downstream.emit(true)
            }

            // Any other index treats the value as a flow and forwards all of it downstream.
            else -> {
                // The cast is unchecked because of type erasure, so the element types are checked
                // only where downstream uses them.
                @Suppress("UNCHECKED_CAST")
                collect(value as Flow<Any?>)
            }
        }
    }
}
