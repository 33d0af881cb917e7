/*
 * Listens for global layout passes on one MaterialTextView and rewrites its text in place when it
 * spans more than one line. The text change triggers another layout, and once the view fits on one
 * line the listener leaves it alone.
 */
package app.text.ellipsis;

import android.view.ViewTreeObserver;

import com.google.android.material.textview.MaterialTextView;

public final class EllipsizeOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MaterialTextView textView;

    public EllipsizeOnLayoutListener(MaterialTextView materialTextView) {
        this.textView = materialTextView;
    }

    // Once the text wraps, cuts it down to its first line and ends it with "...".
    @Override
    public final void onGlobalLayout() {
        MaterialTextView materialTextView = this.textView;
        try {
            if ((materialTextView != null ? materialTextView.getLineCount() : 0) > 1) {
                if (materialTextView != null) {
                    CharSequence text = materialTextView.getText();
                    if (text != null) {
                        CharSequence subSequence = text.subSequence(0, materialTextView.getLayout().getLineEnd(0) - 3);
                        if (subSequence != null) {
                            String str = ((Object) subSequence) + "...";
                            if (str != null) {
                                materialTextView.setText(str);
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
