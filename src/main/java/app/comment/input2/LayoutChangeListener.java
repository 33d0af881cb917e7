/*
 * One-shot layout listener for the comment sheet: on the first layout change it unregisters
 * itself, then variant 0 applies window insets and any other variant posts a CallbackTask for the
 * edit text.
 */
package app.comment.input2;

import databinding.CommentInputSheetBinding;
import app.offerwall.CallbackTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int variant;
    public final CommentInputSheet fragment;

    public LayoutChangeListener(CommentInputSheet commentInputSheet, int i) {
        this.variant = i;
        this.fragment = commentInputSheet;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.variant) {
            case 0:
                // Removing itself first keeps the work to one run per registration.
                view.removeOnLayoutChangeListener(this);
                this.fragment.applyWindowInsets();
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                CommentInputSheet commentInputSheet = this.fragment;
                CommentInputSheetBinding binding = commentInputSheet.binding;
                // With no binding, nothing is posted.
                if (binding != null) {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) binding.views.editText;
                    final CallbackTask callbackTask = new CallbackTask(6, appCompatEditText, commentInputSheet);
                    // post defers the task to a later turn of the UI thread rather than running it
                    // inside the layout callback.
                    appCompatEditText.post(callbackTask);
                    return;
                }
                return;
        }
    }
}
