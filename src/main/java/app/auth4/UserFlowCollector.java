/*
 * Single shared FlowCollector that accepts each emitted value as a User and drops it, completing
 * every emit at once with Unit.
 */
package app.auth4;

import com.lorvarix.library.data.core.user.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserFlowCollector implements FlowCollector {
    public static final UserFlowCollector instance = new UserFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a User throws ClassCastException, while null passes the cast.
        User user = (User) obj;
        return Unit.INSTANCE;
    }
}
