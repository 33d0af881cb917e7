package app.comic.episodes;

import com.braze.Braze;

import java.util.Set;

// Kinds of NavigateBackAction that copy Braze library internals, split out verbatim: no caller constructs
// them (kinds 0 and 6 are the constructed ones). Left out of the build.
final class NavigateBackActionLibraryRepeats {

    static Object invokeLibraryKind(NavigateBackAction action) {
        switch (action.type) {
            case 2: {
                return Braze.f((String)action.this$0, (Set)action.snackbarHandler, action.bl);
            }
            case 4: {
                return com.braze.managers.g0.a(action.bl, (String)action.this$0, (String)action.snackbarHandler);
            }
            case 7: {
                return com.braze.models.outgoing.event.a_2.b((Throwable)action.this$0, (com.braze.models.q_2)action.snackbarHandler, action.bl);
            }
            default:
                throw new IllegalArgumentException("Unknown type " + action.type);
        }
    }
}
