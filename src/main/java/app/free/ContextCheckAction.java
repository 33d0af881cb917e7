/*
 * Zero-argument action for HomeFragment chosen by kind. Kind 0 marks the main view model online
 * when a context exists and the device is online, and otherwise refreshes content visibility. Any
 * other kind returns the fragment's activity.
 */
package app.free;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util7.MiscUtilsKt;

public final class ContextCheckAction implements Function0 {
    public final int kind;
    public final HomeFragment owner;

    public ContextCheckAction(final HomeFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final HomeFragment owner = this.owner;
                final Context context = owner.getContext();
                // A detached fragment with a null context takes the visibility path, the same as
                // being offline.
                if (context != null && MiscUtilsKt.isOnline(context)) {
                    owner.getMainViewModel().setOnline(true);
                }
                else {
                    owner.updateContentVisibility();
                }
                return Unit.INSTANCE;
            }
            default: {
                return this.owner.getActivity();
            }
        }
    }
}
