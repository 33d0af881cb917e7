/*
 * Handles a search query in one of two ways, chosen by the mode given at construction; as a
 * (String?) -> Unit it can be passed wherever such a callback is expected. Mode 0 logs the query
 * to Firebase Analytics and Singular, then navigates from the fragment to the search result screen
 * and reports any navigation failure to Crashlytics. Any other mode copies the query into the
 * fragment's search input, but only when the trimmed texts differ.
 */
package app.search

import app.clicks.ViewClicks
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.SearchFragment
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import org.json.JSONObject

/**
 * Mode 0 submits a search query; any other mode syncs the query back into the input field.
 */
class SearchQueryHandler(
    val fragment: SearchFragment,
    val mode: Int,
) : (String?) -> Unit {

    override fun invoke(query: String?) {
        when (mode) {
            0 -> {
                if (query.isNullOrEmpty()) return
                val trimmedQuery = query.trim()
                // A whitespace-only query such as "  " gets past the empty check above, trims to
                // "" and skips Analytics, yet it still reaches Singular and navigation.
                if (trimmedQuery.isNotEmpty()) {
                    Firebase.analytics.logEvent("search") {
                        param("search_term", trimmedQuery)
                        param("event_category", "검색")
                        param("event_action", "search")
                        ViewClicks.putEventValue(this, trimmedQuery)
                    }
                }
                val singularEvent = Events.sngSearch.toString()
                val eventJson = JSONObject().apply {
                    // Singular gets the untrimmed query, while Analytics gets the trimmed one.
                    put(Attributes.sngAttrSearchString.toString(), query)
                    put("event_action", "search")
                }
                Singular.eventJSON(singularEvent, eventJson)
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.searchResultFragment)
                } catch (throwable: Throwable) {
                    // The nested try keeps a failing Crashlytics call from escaping this handler.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            else -> {
                val input = fragment.binding?.searchInput ?: return
                val currentText = input.text?.toString().orEmpty()
                // In this mode the query must not be null, or this line throws.
                val normalizedQuery = query!!.trim()
                val normalizedCurrent = currentText.trim()
                // For example, "cat " against a field holding "cat" matches here, so setText and
                // the text watchers it would fire are skipped.
                if (normalizedQuery == normalizedCurrent) return
                input.setText(query)
            }
        }
    }
}
