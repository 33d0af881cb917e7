package app.weakref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the controllers that a screen attaches itself to. currentUser is the attached screen
 * (null when none is attached) and scope runs the controller's work while it is attached.
 */
public abstract class StateHolder {

    public final int kind;

    public Object currentUser;

    public CoroutineScope scope;

    public StateHolder(int kind) {
        this.kind = kind;
    }

    public final Object getView() {
        return this.currentUser;
    }

    /** Setting null lets the screen go; the screen cancels scope itself before that. */
    public final void setView(Object view) {
        this.currentUser = view;
    }

    /** The controller's work needs an attached screen; calling it with none is a programming error. */
    public final void checkViewAttached() {
        if (this.currentUser == null) {
            throw new IllegalStateException("No view attached");
        }
    }

    public final void attach(Object view) {
        this.currentUser = view;
        this.scope = CoroutineScopeKt.MainScope();
    }
}
