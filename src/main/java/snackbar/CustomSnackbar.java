/*
 * Shows a transient bar whose look comes entirely from a SnackbarContentLayout. The base bar's own
 * view is made transparent, unpadded and flat, and the content layout both renders the bar and
 * animates it in and out. Action setup and anchoring change that layout only while this bar still
 * holds it; dismiss drops the reference.
 */
package snackbar;

import data.log.ComponentSnackbarBinding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

public final class CustomSnackbar extends BaseTransientBottomBar {

    public static final int ANIM_NONE = 0;

    /**
     * Becomes null after dismiss; each method that touches the content checks for that.
     */
    public SnackbarContentLayout contentLayout;

    public CustomSnackbar(final ViewGroup parent, final SnackbarContentLayout content) {
        // The content is passed both as the child view and as the ContentViewCallback, so its
        // animateContentIn and animateContentOut run the show and hide animations.
        super(parent, content, content);
        this.contentLayout = content;

        view.setBackgroundColor(Color.TRANSPARENT);
        view.setPadding(0, 0, 0, 0);
        view.setElevation(0f);
    }

    /** The bar with its content layout, as showSnackbar builds it. */
    public static CustomSnackbar make(final View view, final int duration, final String text) {
        return app.query.ViewUtils2.showSnackbar(view, duration, text);
    }

    public final void setAction(final int text, final Function1 listener) {
        final ComponentSnackbarBinding binding;
        // Does nothing after dismiss, or after the layout has dropped its binding on detach.
        if (contentLayout != null && (binding = contentLayout.binding) != null) {
            final MaterialTextView action = binding.action;
            action.setText(text);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(v -> listener.invoke(v));

            final MaterialTextView message = binding.message;
            // With an action shown, the message is aligned to the start and centered vertically.
            message.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }

    public final void applyAnchorView(final View anchorView) {
        // A null anchor is ignored entirely, so it does not clear an anchor set earlier.
        if (anchorView != null) {
            final SnackbarContentLayout content = this.contentLayout;
            if (content != null) {
                // Clearing the flag before attach stops onAttachedToWindow from adding inset
                // padding. Zeroing the bottom padding undoes that padding if it was already
                // applied.
                content.applyBottomInset = false;
                content.setPadding(content.getPaddingStart(), content.getPaddingTop(), content.getPaddingEnd(), 0);
            }
            super.setAnchorView(anchorView);
        }
    }

    @Override
    public final void dismiss() {
        this.contentLayout = null;
        super.dismiss();
    }

    @Override
    public final BaseTransientBottomBar setAnchorView(View anchorView) {
        // Routes the base setter through applyAnchorView and returns this, even when a null anchor
        // changed nothing.
        applyAnchorView(anchorView);
        return this;
    }

}
