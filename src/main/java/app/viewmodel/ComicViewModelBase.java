/*
 * Abstract ViewModel contract: a text value in mutable and read-only LiveData form, a mutable
 * state, and refresh and code-request actions.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ComicViewModelBase extends ViewModel {

    public abstract void refresh();

    public abstract MutableLiveData getMutableText();

    public abstract LiveData getText();

    public abstract MutableLiveData getMutableState();

    public abstract void requestCode();
}
