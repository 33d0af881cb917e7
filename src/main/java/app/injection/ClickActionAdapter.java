package app.injection;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.dispatch.ActionHandler;
import app.signup.birthday.ClickFunction1Alt;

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
        // kind 0 forwards to an ActionHandler and any other kind to a ClickFunction1Alt; a
        // delegate of the other type fails the cast when clicked.
        switch (kind) {
            case 0:
                ((ActionHandler) delegate).invoke(selection);
                return;
            default:
                ((ClickFunction1Alt) delegate).invoke(selection);
                return;
        }
    }
}
