/*
 * Editor action listener that runs a search on the fragment's SearchViewModel with the input's
 * current text when the keyboard search action fires.
 */
package app.search;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.query.SearchViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.view.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final TextInputEditText searchInput;

    public SearchEditorActionListener(TextInputEditText textInputEditText, SearchFragment searchFragment) {
        this.searchInput = textInputEditText;
        this.fragment = searchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i != 3) {
            // Other actions return false, so the default editor handling still runs.
            return false;
        }
        Editable text = this.searchInput.getText();
        if (text != null) {
            this.fragment.getSearchViewModel().search(text.toString());
            return true;
        }
        // A null text still returns true: the action is consumed without a search.
        return true;
    }
}
