/*
 * A coroutine step that, when run, shows a Material alert dialog over the bound fragment's
 * activity, with a title, a message and two buttons. The positive button gets a
 * DialogClickListener holding the fragment and the negative one gets a DialogButtonListener.
 * invoke runs the step synchronously and returns Unit.
 */
package app.collections.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog.DialogClickListener;
import kotlin.Unit;
import kotlin.ResultKt;
import app.viewer2.DialogButtonListener;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowErrorDialogAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 fragment;

    public ShowErrorDialogAction(CollectionsFragment2 fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowErrorDialogAction action = (ShowErrorDialogAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Fragment context = this.fragment;
        FragmentActivity activity = context.getActivity();
        // With no activity, as when the fragment is not attached, nothing is shown and the step
        // still returns Unit.
        if (activity != null) {
            // Each builder call returns the same builder, so title, message and both buttons with
            // their listeners are set on one instance before create builds the dialog.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity).setTitle(2132018053).setMessage(2132018050).setPositiveButton(2132018049, new DialogClickListener(context, 16)).setNegativeButton(2132017230, new DialogButtonListener(0));
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
