/*
 * Opens a present's description when its title is tapped. The holder's onClickTitle callback gets
 * the present title and description, but only when the description has text. invoke builds a copy
 * through create, which ignores its argument and keeps item and holder. It then runs invokeSuspend
 * directly, and that body never suspends and always returns Unit.
 */
package app.home2;

import com.lorvarix.library.data.core.presents.Present;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PresentDescriptionCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PresentItemViewHolder fragment;
    public final PresentModel item;

    public PresentDescriptionCoroutine(PresentModel presentModel, PresentItemViewHolder fragment, Continuation completionCallback) {
        super(2, completionCallback);
        this.item = presentModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        PresentDescriptionCoroutine presentDescriptionCoroutine = new PresentDescriptionCoroutine(this.item, fragment, continuationCallback);
        return presentDescriptionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit only to pass it to create, which does not use it.
        PresentDescriptionCoroutine presentDescriptionCoroutine = (PresentDescriptionCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        presentDescriptionCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Present present = this.item.getPresent();
        String description = present.getDescription();
        // An empty description skips the callback. getDescription is used without a null check, so
        // it must not return null.
        if (description.length() > 0) {
            this.fragment.onClickTitle.invoke(present.getTitle(), description);
        }
        return Unit.INSTANCE;
    }
}
