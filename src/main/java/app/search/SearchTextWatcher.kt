/*
 * Caps the search field at 50 characters and passes each change on to the view model as the query.
 * onTextChanged cuts the field itself down, and afterTextChanged truncates again on its own, so
 * setQuery never gets more than 50 characters.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import app.query.SearchViewModel
import com.lorvarix.comics.view.search.SearchFragment

/**
 * Caps the search input at 50 characters and forwards the text to the view model.
 */
class SearchTextWatcher(
    val fragment: SearchFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString().orEmpty()
        val maxLength = 50
        // Pasting 53 characters keeps the first 50; the setText below runs this watcher again, and
        // with 50 characters it changes nothing.
        val trimmed = if (text.length > maxLength) text.substring(0, maxLength) else null
        if (trimmed != null) {
            fragment.binding?.searchInput?.apply {
                setText(trimmed)
                // This puts the cursor at the end of the truncated text.
                setSelection(maxLength)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty().let { text ->
            if (text.length > 50) text.substring(0, 50) else text
        }
        (fragment.searchViewModel as SearchViewModel).setQuery(query)
    }
}
