/*
 * Continuation object for UserSessionViewModel.fetchUser. It holds the view model, the last
 * result, a state label and a UserLegacy slot, and passes itself back to fetchUser on resumption.
 */
package app.auth4;

import com.lorvarix.api.legacy.model.UserLegacy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LegacyUserContinuation extends ContinuationImpl {
    public final UserSessionViewModel owner;
    public Object result;
    public int labelState;
    public UserLegacy legacyUser;

    public LegacyUserContinuation(UserSessionViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    // Stores the result, flags the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the top bit and leaves the lower
        // bits of labelState unchanged.
        this.labelState |= -2147483648;

        return this.owner.fetchUser(this);
    }
}
