/*
 * Zero-argument callback tied to one CoinPaymentFragment, with its action fixed by the variant
 * chosen at construction. It either fires a one-off event on the fragment's view model or performs
 * a back press, and every call returns Unit.
 */
package billing.ui;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

public final class BackPressAction implements kotlin.jvm.functions.Function0 {
    public final CoinPaymentFragment fragment;
    /**
     * Only 0 and 1 have their own branches, so any other value, such as 2 or -1, takes the default
     * branch.
     */
    public final int variant;

    public BackPressAction(CoinPaymentFragment coinPaymentFragment, int i) {
        this.variant = i;
        this.fragment = coinPaymentFragment;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the view model's first one-off event, 1 dispatches a system back press, and any other
        // value sends the second one-off event.
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().emitSingleton();
                return Unit.INSTANCE;
            case 1:
                {
                    Fragment fragment = this.fragment;
                    try {
                        ComponentActivity activity = fragment.getActivity();
                        // A detached fragment has no activity; then nothing happens and no
                        // fallback runs.
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                    } catch (Throwable th) {
                        // Fall back to closing the host activity when back dispatch fails.
                        Activity activity = fragment.getActivity();
                        // The activity is read again here. If the fragment has detached meanwhile
                        // it is null, and the failure is swallowed without finishing anything.
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                this.fragment.getViewModel().emitSingletonTwo();
                return Unit.INSTANCE;
        }
    }
}
