/*
 * Coroutine body that forwards one notification and its id to the owning view holder's item action
 * callback. invoke builds a fresh copy through create, runs its body at once and returns Unit.
 */
package app.base;

import com.lorvarix.library.data.core.notifications.Notification;

import app.dispatch.SwitchFunction;
import kotlin.Unit;

public final class NotificationShowAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Notification notification;
    /**
     * Passed to the callback boxed as an Integer, next to the notification.
     */
    public final int notificationId;

    public final NotificationViewHolder owner;

    public NotificationShowAction(NotificationViewHolder notificationViewHolder, Notification notification, int notificationId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = notificationViewHolder;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new NotificationShowAction(this.owner, this.notification, this.notificationId, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A new instance per call keeps each run's continuation separate; the first argument is
        // cast to Unit, so a value of any other type throws ClassCastException.
        final NotificationShowAction action = (NotificationShowAction) create((Unit) o, (kotlin.coroutines.Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result is a failure, before the callback is
        // touched.
        kotlin.ResultKt.throwOnFailure($result);
        SwitchFunction itemActionCallback = this.owner.getItemActionCallback();
        itemActionCallback.invoke(this.notification, new Integer(this.notificationId));
        return Unit.INSTANCE;
    }
}
