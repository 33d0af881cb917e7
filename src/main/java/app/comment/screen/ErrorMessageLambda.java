/*
 * No-argument callback that turns off the loading flag and stores a localized message, looked up
 * through getStringResource, in the error message holder. Both kind values run the same helper, so
 * kind only separates instances and does not change behaviour.
 */
package app.comment.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.coroutine.NoArgFunction;
import app.collections3.CommonExtensionsKt;
import kotlin.Unit;

public final class ErrorMessageLambda implements NoArgFunction {
    public final int kind;

    public final Context context;

    public final MutableState isLoading;

    public final MutableState errorMessage;

    public ErrorMessageLambda(Context context, MutableState isLoading, MutableState errorMessage, int i) {
        this.kind = i;
        this.context = context;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values other than 0, reaches the same helper.
        switch (kind) {
            case 0:
                invoke$lambda$0(isLoading, errorMessage, context);
                return Unit.INSTANCE;
            default:
                invoke$lambda$0(isLoading, errorMessage, context);
                return Unit.INSTANCE;
        }
    }

    private static final void invoke$lambda$0(
            MutableState isLoading,
            MutableState errorMessage,
            Context context
    ) {
        // Loading is switched off first; the message is then looked up by resource id with the
        // captured context and written to the error holder.
        isLoading.setValue(false);
        String errorMsg = CommonExtensionsKt.getStringResource(2132017548, context);
        errorMessage.setValue(errorMsg);
    }
}
