/*
 * Runs one of three actions on a DownloadDialogFragment, chosen by the kind fixed at construction:
 * building an ApkUpdater, calling the fragment's callback, or asking its view model to check for
 * an update.
 */
package app.ui;

import app.calendar.DispatchingCallback;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class FragmentInvokeFunction implements NoArgFunction {
    public final int kind;
    public final DownloadDialogFragment owner;

    public FragmentInvokeFunction(final DownloadDialogFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object o = null;
        // Kinds 1 and 0 are handled explicitly; every other value, such as 2, falls through to
        // checkForUpdate(true).
        switch (kind) {
            case 1: {
                final DownloadDialogFragment owner = this.owner;
                FragmentActivity activity = owner.getActivity();
                AppCompatActivity appCompatActivity;
                // A null activity also fails this test, so a detached fragment or a non-AppCompat
                // host makes case 1 return null instead of an ApkUpdater.
                if (activity instanceof AppCompatActivity) {
                    appCompatActivity = (AppCompatActivity) activity;
                } else {
                    appCompatActivity = null;
                }
                if (appCompatActivity != null) {
                    o = new ApkUpdater(appCompatActivity, (kotlin.jvm.functions.Function1) new DispatchingCallback(owner, 2));
                }
                return o;
            }
            case 0: {
                final DownloadDialogFragment owner2 = this.owner;
                final Function1 callback = owner2.getCallback();
                // With no callback set nothing runs, but Unit is still returned.
                if (callback != null) {
                    callback.invoke(owner2);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.owner.getViewModel().checkForUpdate(true);
                return Unit.INSTANCE;
            }
        }
    }
}
