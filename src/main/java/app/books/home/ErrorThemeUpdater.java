/*
 * Handles each new error value passed to it as a two-argument suspend function. A non-null
 * CoroutineState.Error marks the PageFragment as showing an error and recolors the books-home
 * toolbar title and navigation icon. A null value only clears that flag. create copies the
 * argument onto a fresh instance, invoke runs that instance at once, and invokeSuspend never
 * suspends.
 */
package app.books.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorThemeUpdater extends SuspendLambda implements TwoArgFunction {
    public Object error;
    public final PageFragment fragment;
    public final View rootView;

    public ErrorThemeUpdater(PageFragment fragment, View rootView, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public Continuation create(Object error, Continuation continuation) {
        ErrorThemeUpdater next = new ErrorThemeUpdater(this.fragment, this.rootView, continuation);
        next.error = error;
        return next;
    }

    @Override
    public Object invoke(Object error, Object continuation) {
        return ((ErrorThemeUpdater) create((CoroutineState.Error) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the result it is resumed with carries a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        CoroutineState.Error error = (CoroutineState.Error) this.error;
        if (error != null) {
            this.fragment.errorShown = true;
            // requireContext throws if the fragment has no context, so this branch must run while
            // the fragment is attached.
            int color = ContextCompat.getColor(this.fragment.requireContext(), 2131100987);
            Toolbar toolbar = (MaterialToolbar) this.rootView.findViewById(R.id.tb_books_home);
            if (toolbar != null) {
                toolbar.setTitleTextColor(color);
            }
            if (toolbar != null) {
                Drawable drawable = toolbar.getNavigationIcon();
                // mutate gives the icon its own state, so tinting it does not recolor other
                // drawables loaded from the same resource.
                Drawable mutatedDrawable = drawable != null ? drawable.mutate() : null;
                if (mutatedDrawable != null) {
                    mutatedDrawable.setTint(color);
                }
            }
        } else {
            // Only the flag is reset here; toolbar colors applied by an earlier error stay as they
            // are.
            this.fragment.errorShown = false;
        }
        return Unit.INSTANCE;
    }
}
