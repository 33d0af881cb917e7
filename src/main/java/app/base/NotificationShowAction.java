package app.base;

import com.lorvarix.library.data.core.notifications.Notification;

import callback.ItemActionCallback;
import app.unit.D_2;

/**
 * Coroutine step that reports a shown notification to the item callback.
 */
public final class NotificationShowAction extends sf.i implements Af.m_2 {
    public final Notification notification;
    public final int notificationId;

    public final NotificationViewHolder owner;

    public NotificationShowAction(NotificationViewHolder notificationViewHolder, Notification notification, int notificationId, qf.d_2 completion) {
        super(2, completion);
        this.owner = notificationViewHolder;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 completion) {
        return new NotificationShowAction(this.owner, this.notification, this.notificationId, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final NotificationShowAction action = (NotificationShowAction) create((D_2) o, (qf.d_2) o1);
        final D_2 unit = D_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final rf.a_2 coroutine_SUSPENDED = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z($result);
        ItemActionCallback itemActionCallback = this.owner.itemActionCallback;
        // Passes the notification and its id, boxed as an Integer, to the callback.
        itemActionCallback.invoke(this.notification, new Integer(this.notificationId));
        return D_2.a;
    }
}
