package app.subscriptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.jvm.functions.Function1;

/**
 * Abstract contract only. Every LiveData here is a raw type, so callers cast the values themselves
 * and must agree with the implementation on each element type.
 */
public abstract class ComicSubscriptionsViewModel extends ViewModel {

    public abstract void setComic(Comic comic);

    public abstract MutableLiveData getComicLiveData();

    public abstract void refresh();

    public abstract void reload();

    public abstract void setEditMode(boolean activate);

    public abstract MutableLiveData getLoadingLiveData();

    public abstract MutableLiveData getStateLiveData();

    /**
     * The flag is passed through unchanged; what it alters is defined by the implementation.
     */
    public abstract void updatePreference(SubscriptionsPreference preference, boolean forFiltering);

    public abstract MutableLiveData getPreferenceLiveData();

    /**
     * Takes a raw one-argument Kotlin function, so this signature fixes neither its argument type
     * nor its result type.
     */
    public abstract void setCallbacks(Function1 callbacks);

    public abstract void showMessage(int imageResId, String message);

    public abstract void select(int position);

    public abstract MutableLiveData getNoticeLiveData();

    public abstract LiveData getEventsLiveData();

    public abstract LiveData getAgreementsLiveData();

    public abstract MutableLiveData getFilterStateLiveData();

    public abstract MutableLiveData getOrderStateLiveData();

    public abstract LiveData getCheckedLiveData();

    public abstract MutableLiveData getUpdateSelectedLiveData();

    public abstract void setChecked(boolean checked);

    public abstract MutableLiveData getErrorLiveData();

    public abstract LiveData getRetryStateLiveData();

    public abstract LiveData getCheckStateLiveData();

    public abstract LiveData getSuccessStateLiveData();

    public abstract LiveData getStartStateLiveData();

    public abstract LiveData getSubmitStateLiveData();

    public abstract LiveData getUserStateLiveData();

    public abstract void selectAll();

    public abstract void onSearch();

    public abstract void clearAll();

    /**
     * These are MediatorLiveData, so implementations can combine several sources into one value.
     */
    public abstract MediatorLiveData getSubmitEnabledLiveData();

    public abstract MediatorLiveData getNameValidLiveData();

    public abstract MediatorLiveData getValidityLiveData();

    public abstract void reset();

    /**
     * Both the field name and the reset flag go to the implementation as given.
     */
    public abstract void updateField(String field, boolean reset);

    public abstract LiveData getTitleLiveData();

    public abstract void setEnabled(boolean enabled);

    public abstract LiveData getCheckedLiveData2();

}
