/*
 * An abstract ViewModel that declares eleven LiveData getters and one setBusy setter. Subclasses
 * must supply all twelve.
 */
package app.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public abstract LiveData getAuthor();

    public abstract LiveData getDescription();

    public abstract LiveData getErrorMessage();

    public abstract LiveData getGenre();

    public abstract LiveData getProgress();

    public abstract LiveData getPrice();

    public abstract LiveData getRating();

    public abstract LiveData getSelectedItems();

    public abstract LiveData getStatus();

    public abstract LiveData getThumbnail();

    public abstract LiveData getTitle();

    public abstract void setBusy(boolean isBusy);
}
