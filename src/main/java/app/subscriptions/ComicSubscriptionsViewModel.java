/*
 * Declares, as an abstract ViewModel, the operations a comic subscriptions screen drives: choosing
 * the comic, refreshing or reloading, toggling edit mode, updating the subscriptions preference,
 * confirming a dialog, selecting tabs and items, and validating and submitting a form. Callers
 * read state through the LiveData getters and change it through the void methods. No behaviour or
 * shared state is defined here, so every rule lives in the subclass.
 */
package app.subscriptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ComicSubscriptionsViewModel extends ViewModel {

    public abstract void setComic(Comic comic);

    /**
     * Getters return raw LiveData types, so observers receive Object values and must cast them to
     * whatever type the subclass stores.
     */
    public abstract MutableLiveData getComic();

    public abstract void refresh();

    public abstract void reload();

    public abstract void setEditMode(boolean activate);

    public abstract MutableLiveData getLoading();

    public abstract MutableLiveData getEditModeLive();

    public abstract void updatePreference(SubscriptionsPreference preference, boolean forFiltering);

    public abstract MutableLiveData getPreferenceLiveData();

    public abstract void onDialogConfirm();

    /**
     * The callback gets whether the user agreements are given.
     */
    public abstract void setCallback(Function1<? super Boolean, Unit> callbacks);

    public abstract void showMessage(int imageResId, String message);

    public abstract void selectTab(int position);

    public abstract LiveData getNotice();

    public abstract LiveData getEvents();

    public abstract LiveData getAgreements();

    public abstract MutableLiveData getFilterState();

    public abstract MutableLiveData getOrderState();

    public abstract LiveData getChecked();

    public abstract MutableLiveData getSelection();

    public abstract void setChecked(boolean checked);

    public abstract MutableLiveData getError();

    public abstract LiveData getRetryState();

    public abstract LiveData getCheckState();

    public abstract LiveData getSuccessState();

    public abstract LiveData getStartState();

    public abstract LiveData getSubmitState();

    public abstract LiveData getUserState();

    public abstract void selectAll();

    public abstract void clearSelection();

    public abstract void clearAll();

    /**
     * The three MediatorLiveData getters expose values derived from other sources, and because
     * addSource is public, a caller adding sources to them changes what they compute.
     */
    public abstract MediatorLiveData getSubmitEnabled();

    public abstract MediatorLiveData getNameValid();

    public abstract MediatorLiveData getValidity();

    public abstract void submit();

    public abstract void updateField(String field, boolean reset);

    public abstract LiveData getTitle();

    public abstract void setEnabled(boolean enabled);

    public abstract LiveData getOrderLiveData();

}
