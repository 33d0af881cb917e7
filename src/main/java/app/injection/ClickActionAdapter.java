package app.injection;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.dispatch.ActionHandler;

import kotlin.jvm.functions.Function1;

public final class ClickActionAdapter implements MaterialPickerOnPositiveButtonClickListener {

    public final int kind;
    public final Function1 delegate;

    public ClickActionAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // kind 0 forwards to an ActionHandler; any other kind calls the delegate as a plain
        // Function1. A kind-0 delegate of another type fails the cast when clicked.
        switch (kind) {
            case 0:
                ((ActionHandler) delegate).invoke(selection);
                return;
            default:
                delegate.invoke(selection);
                return;
        }
    }
}
