/*
 * Abstract ViewModel contract around an editing mode and an authority filter. It exposes editing
 * as LiveData, as a mutable handle and as a boolean check. It also provides setters for editing,
 * select-all and the authority filter, plus a separate applyAuthority entry point.
 */
package app.recent2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

public abstract class RecentPreferenceViewModel extends ViewModel {
    public abstract void applyAuthority(RecentOriginalPreference.Authority authority);

    public abstract LiveData getEditing();

    public abstract MutableLiveData getMutableEditing();

    public abstract boolean isEditing();

    public abstract void setAllSelected(boolean allSelected);

    public abstract void setAuthorityFilter(RecentOriginalPreference.Authority authority);

    public abstract void setEditing(boolean editing);
}
