/*
 * Abstract ViewModel contract that subclasses fill in: error and message streams exposed as
 * untyped MutableLiveData, a loading toggle, a request started with a callback, and a refresh.
 */
package app.agreement3;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel {

    public abstract MutableLiveData getErrors();
    public abstract MutableLiveData getMessages();
    public abstract void setLoading(boolean loading);
    public abstract void startRequest(Context context, Function1 callback);
    public abstract void refresh();
}
