/*
 * Kotlin Function1 callback bound to a CoinChargeFragment; caseId chooses what it does with its
 * argument. Case 0 takes a CoroutineState.Error and, if its cause is HttpError.Unauthorized,
 * launches the sign-in intent through the fragment's result launcher. Every other caseId takes a
 * Boolean and sets it as the refresh state of the fragment binding's SwipeRefreshLayout. Both
 * paths return Unit.
 */
package app.coin.charge;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.response.error.HttpError;

import app.binding.ListScreenBinding2;
import app.signin.SignInIntents;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UnauthorizedRefreshHandler implements Function1 {
    /**
     * Zero selects unauthorized-error handling. Any other value, negative ones included, selects
     * the refresh-state path.
     */
    public final int caseId;
    public final CoinChargeFragment owner;

    public UnauthorizedRefreshHandler(CoinChargeFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object anyEntity) {
        switch (caseId) {
            case 0:
                // In case 0 the argument must be a CoroutineState.Error or null, otherwise this
                // cast throws ClassCastException.
                CoroutineState.Error error = (CoroutineState.Error) anyEntity;

                if (error != null) {
                    Throwable cause = error.getCause();

                    // Errors with any other cause, or no cause, are ignored.
                    if (cause != null &&
                        cause instanceof HttpError.Unauthorized)
                    {
                        Context context = owner.getContext();

                        // If the owner has no context, no sign-in intent is launched.
                        if (context != null) {
                            Intent intent = SignInIntents.createIntent(context, null);
                            owner.getResultLauncher().launch(intent);
                        }
                    }
                }

                break;
            default:
                // The argument must be a non-null Boolean, since setRefreshing takes a primitive
                // boolean.
                Boolean refreshing = (Boolean) anyEntity;

                ListScreenBinding2 listScreenBinding = owner.binding;

                // Does nothing when the binding or its refresh layout is null.
                if (listScreenBinding != null) {
                    SwipeRefreshLayout refreshLayout = listScreenBinding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(refreshing);
                    }
                }
        }

        return Unit.INSTANCE;
    }
}
