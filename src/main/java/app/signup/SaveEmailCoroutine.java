/*
 * Two-argument suspend lambda that starts the email check. It reads the fragment's view model, the
 * application context and the typed email, then launches CheckEmailCoroutine in the view model's
 * scope. invoke builds a fresh copy through create, runs its body at once with Unit, and returns
 * Unit. The body never suspends.
 */
package app.signup;

import android.content.Context;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class SaveEmailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SignUpEmailFragment fragment;

    public SaveEmailCoroutine(SignUpEmailFragment fragment, kotlin.coroutines.Continuation completion) {
        super( 2,  completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each copy shares the same fragment; only the completion differs.
        return new SaveEmailCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Unit or the cast throws; only the continuation reaches the new copy.
        SaveEmailCoroutine coroutine = (SaveEmailCoroutine) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            // If the resumed value is a failed Result, this rethrows its exception before any work
            // is done.
            kotlin.ResultKt.throwOnFailure(obj);

            SignUpEmailFragment fragment = this.fragment;
            SignUpEmailViewModel viewModel = fragment.getViewModel();
            Context context = this.fragment.getContext();
            // A detached fragment has a null context, so null is passed on as the application
            // context.
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            String email = fragment.getEmailText();
            kotlinx.coroutines.CoroutineScope scope = viewModel.scope;
            // With a null scope nothing is launched and the lambda still returns Unit.
            if (scope != null) {
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckEmailCoroutine(viewModel, email, applicationContext, null));
            }

        return kotlin.Unit.INSTANCE;
    }
}
