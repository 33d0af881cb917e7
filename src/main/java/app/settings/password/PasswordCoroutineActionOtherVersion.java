package app.settings.password;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.comic6.EpisodeViewModel;

// The kind of PasswordCoroutineAction (another version: 7, EpisodeViewModel.comicsData, a member no version declares) that no caller constructs, moved here unchanged; left out of the build.
final class PasswordCoroutineActionOtherVersion {
    public final Object invokeSuspend(Object obj, Object obj2) {
        switch (7) {
            case 7:
                ResultKt.throwOnFailure(obj);
                ((EpisodeViewModel) obj2).comicsData.postValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object error, Object obj2, PasswordCoroutineAction self) {
        switch (7) {
            case 7:
                PasswordCoroutineAction passwordCoroutineAction8 = new PasswordCoroutineAction((EpisodeViewModel) self.target, (Continuation) obj2, 7);
                Unit unitValue8 = Unit.INSTANCE;
                passwordCoroutineAction8.invokeSuspend(unitValue8);
                return unitValue8;
        }
        return null;
    }
}
