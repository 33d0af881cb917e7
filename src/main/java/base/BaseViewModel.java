package base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the account screens' view models. The screen attaches itself and is held weakly, so a
 * destroyed screen is not kept alive; the collectors reach it through getReferent(). Work runs in
 * scope, which the screen cancels and clears when it goes away.
 */
public abstract class BaseViewModel {

    public final int kind;

    /** Null once the screen has cancelled it; nothing is launched then. */
    public CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** The loading flag, set through setLoading. */
    public final MutableLiveData liveData = new MutableLiveData();

    public final MutableLiveData errors = new MutableLiveData();

    public WeakReference referent;

    public BaseViewModel() {
        this(0);
    }

    public BaseViewModel(int kind) {
        this.kind = kind;
    }

    /** The attached screen, or null when none is attached or it has been collected. */
    public final Object getReferent() {
        WeakReference reference = this.referent;
        if (reference == null) {
            return null;
        }
        return reference.get();
    }

    /** Holds the screen and gives it a fresh scope when the last one was cancelled. */
    public final void attachView(Object view) {
        this.referent = new WeakReference(view);
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.MainScope();
        }
    }

    /** Cancels the work of the screen and lets it go. */
    public final void detachView() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        this.scope = null;
        WeakReference reference = this.referent;
        if (reference != null) {
            reference.clear();
        }
        this.referent = null;
    }

    public final void setLoading(boolean loading) {
        this.liveData.postValue(Boolean.valueOf(loading));
    }

    public final void observeErrors(LifecycleOwner owner, Observer observer) {
        this.errors.observe(owner, observer);
    }
}
