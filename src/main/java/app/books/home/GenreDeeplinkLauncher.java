/*
 * Opens BooksActivity from the books home screen when a Unit event arrives, optionally passing a
 * genre as a deep-link query value. It runs as a two-argument suspend function. create ignores its
 * argument and copies the layout, fragment and genre into a fresh instance, and invoke runs that
 * instance immediately without suspending.
 */
package app.books.home;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lorvarix.comics.view.book.BooksActivity;

import app.artist3.IntentUtilsKt;
import app.browse.DeeplinkType;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class GenreDeeplinkLauncher extends SuspendLambda implements TwoArgFunction {
    public final ConstraintLayout layout;
    public final BooksHomeFragment fragment;
    public final String genre;

    public GenreDeeplinkLauncher(ConstraintLayout layout, BooksHomeFragment fragment, String genre, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.fragment = fragment;
        this.genre = genre;
    }

    @Override
    public Continuation create(Object ignored, Continuation continuation) {
        return new GenreDeeplinkLauncher(this.layout, this.fragment, this.genre, continuation);
    }

    @Override
    public Object invoke(Object unit, Object continuation) {
        return ((GenreDeeplinkLauncher) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The layout's context is used to build the intent and to decide whether to launch at all.
        // The activity itself is started through the fragment.
        Context ctx = this.layout.getContext();
        if (ctx != null) {
            Fragment fragment1 = this.fragment;
            String str = this.genre;
            // Any Throwable raised while building or starting the intent is swallowed, for example
            // startActivity failing on a fragment that is not attached. The call still returns
            // Unit.
            try {
                Intent intent = new Intent(ctx, BooksActivity.class);
                // With a null genre, BooksActivity opens with no genre query.
                if (str != null) {
                    IntentUtilsKt.putQueryString(intent, DeeplinkType.DeeplinkGenre, str);
                }
                fragment1.startActivity(intent);
            } catch (Throwable th) {
                // Failing to open the books screen is ignored.
            }
        }
        return Unit.INSTANCE;
    }
}
