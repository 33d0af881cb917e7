/*
 * Zero-argument action for FreeGenresFragment chosen by kind. Kind 0 submits the product request
 * held by the genre view model, and any other kind returns the fragment's activity.
 */
package app.free;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSubmitAction implements Function0 {
    public final int kind;
    public final FreeGenresFragment owner;

    public ResultSubmitAction(final FreeGenresFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final FreeGenresFragment owner = this.owner;
                final kotlin.Pair value = (kotlin.Pair) owner.getGenreViewModel().getProductPair().getValue();
                if (value != null) {
                    final String first = (String) value.getFirst();
                    final String second = (String) value.getSecond();
                    final Boolean b = (Boolean) owner.getGenreViewModel().getFlagValue().getValue();
                    // A missing flag value counts as false. For example, the pair (a, b) with no
                    // flag set calls requestProducts(a, b, false).
                    owner.requestProducts(first, second, b != null ? b.booleanValue() : false);
                }
                // Runs even when no pair is held, so every kind 0 call leaves the request cleared.
                owner.getGenreViewModel().clearRequest();
                return Unit.INSTANCE;
            }
            default: {
                return this.owner.getActivity();
            }
        }
    }
}
