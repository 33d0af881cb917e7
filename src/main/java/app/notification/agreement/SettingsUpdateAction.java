/*
 * No-argument action that replays a settings request when invoked, switching on kind. Kinds 0 and
 * 1 call back into a DefaultNotificationViewModel, and any other kind calls a one-argument
 * callback. The error coroutines attach it to CoroutineState.Error, which lets a failed push or
 * night push update be repeated with its original flags.
 */
package app.notification.agreement;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SettingsUpdateAction implements NoArgFunction {

    // 0 retries the push setting on the view model, 1 the night push setting; 2 invokes the callback.
    public final int kind;
    public final Object target;
    public final boolean first;
    public final boolean second;
    // The night request's push flag, which kind 1 replays.
    public final boolean push;

    /**
     * For kinds 0 and 1, target must be a DefaultNotificationViewModel because invoke casts it.
     */
    public SettingsUpdateAction(
            DefaultNotificationViewModel viewModel,
            boolean push,
            boolean first,
            boolean second,
            int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.push = push;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 form: push is fixed at false and target holds the callback, so neither view model
     * cast path is reached.
     */
    public SettingsUpdateAction(boolean first, boolean second, Function1 callback) {
        this.kind = 2;
        this.push = false;
        this.first = first;
        this.target = callback;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultNotificationViewModel notificationViewModel = (DefaultNotificationViewModel) this.target;
                // first and second map to setPushEnabled's request and onOff parameters in that
                // order.
                notificationViewModel.setPushEnabled(this.first, this.second);
                break;
            case 1:
                DefaultNotificationViewModel notificationViewModel2 = (DefaultNotificationViewModel) this.target;
                notificationViewModel2.setNightPushEnabled(this.push, this.first, this.second);
                break;
            default:
                // The callback runs only when first is true, and it receives second negated. For
                // example, first=true with second=false calls it with true, while first=false does
                // nothing.
                if (this.first) {
                    Function1 function1 = (Function1) this.target;
                    Boolean bool = this.second;
                    function1.invoke(!bool);
                    break;
                }
                break;
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
