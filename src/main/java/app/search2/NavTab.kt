package app.search2

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.lorvarix.comics.R

/**
 * The search result tabs, in tab order. [tabId] is the tab's label and also the id the tab is
 * given (NavTabSelectionListener finds the entry by it); [destinationId] is the result screen the
 * inner nav controller opens for it.
 */
enum class NavTab(@StringRes val tabId: Int, @IdRes val destinationId: Int) {
    All(R.string.all, R.id.search_result_all),
    Comics(R.string.search_text_comics, R.id.search_result_comics),
    Artists(R.string.search_text_biography, R.id.search_result_artists),
    Tags(R.string.search_result_tab_tags, R.id.search_result_tags),
    Publishers(R.string.search_result_tab_publishers, R.id.search_result_publishers),
    ;

    companion object
}
