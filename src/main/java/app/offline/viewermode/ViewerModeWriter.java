/*
 * Suspend block that writes one novel's viewer mode into a MutablePreferences, storing "page" or
 * "scroll" under the key "viewer_mode_" followed by the novel id. create copies the store, novel
 * id and mode into a fresh instance and keeps the preferences argument in L$0. invoke builds that
 * instance and runs its body at once, and invokeSuspend reads L$0 and does the write. The body
 * never suspends.
 */
package app.offline.viewermode;

import app.coroutine.TwoArgFunction;

import kotlin.NoWhenBranchMatchedException;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util7.MiscUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.viewer.ViewerMode;

public final class ViewerModeWriter extends SuspendLambda implements TwoArgFunction {
    public final /* synthetic */ ViewerMode $mode;
    public final /* synthetic */ String $novelId;
    /**
     * Holds the MutablePreferences passed to invoke; invokeSuspend casts and writes to it, so it
     * must be set by create first.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ OfflineViewerModeStore this$0;

    public ViewerModeWriter(OfflineViewerModeStore offlineViewerModeStore, String str, ViewerMode viewerMode, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = offlineViewerModeStore;
        this.$novelId = str;
        this.$mode = viewerMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ViewerModeWriter viewerModeWriter = new ViewerModeWriter(this.this$0, this.$novelId, this.$mode, continuationCallback);
        viewerModeWriter.L$0 = obj;
        return viewerModeWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away; the result is always Unit.INSTANCE.
        ViewerModeWriter viewerModeWriter = (ViewerModeWriter) create((MutablePreferences) obj, (Continuation) obj2);
        viewerModeWriter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        this.this$0.getClass();
        // One key per novel: the id "42" gives the key viewer_mode_42.
        Preferences.Key<String> key = PreferencesKeys.stringKey("viewer_mode_" + this.$novelId);
        String str;
        // Each mode is saved as a lower-case word; a ViewerMode with no case here ends in
        // NoWhenBranchMatchedException, so a new mode needs its own branch.
        switch (this.$mode) {
            case PAGE:
                str = "page";
                break;
            case SCROLL:
                str = "scroll";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Setting the key replaces any mode stored earlier for this novel.
        mutablePreferences.set(key, str);
        return Unit.INSTANCE;
    }
}
