package app.settings.password;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calendar3.CalendarViewModel2;
import app.calendar4.CalendarViewModel;
import app.comics.filter.ProgressDialog;
import app.comment.input.ComicEpisodeCommentInputUiModel;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.settings.registration.PasswordRegistrationHolder;
import app.settings.registration.PasswordRegistrationView;
import app.signup3.SignUpContract;
import app.signup3.SignUpViewModel;
import kotlin.Unit;
import app.viewer2.ComicDetailActions;

import comment.post.CommentViewModel;

import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

/**
 * A three-argument body shared by several screens. The id fixes both the target's expected type
 * and the action, so id and target must always match.
 */
public final class PasswordCoroutineAction extends SuspendLambda implements ThreeArgFunction {
    public final int id;
    public final Object target;

    public PasswordCoroutineAction(Object obj, Continuation continuationCallback, int i) {
        super(3, continuationCallback);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        PasswordRegistrationView passwordRegistrationView;
        CoroutineSingletons suspensionState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.id) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Dismisses the password-change loading dialog. Nothing happens while no view is
                // attached.
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj2;
                PasswordView passwordView = (PasswordView) passwordViewModel.viewHolder;
                if (passwordView != null) {
                    ((ProgressDialog) ((AccountPasswordChangeSettingsActivity) passwordView).passwordLazy.getValue()).dismiss();
                    break;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Same as above for the password-registration screen's dialog.
                PasswordRegistrationHolder passwordRegistrationHolder = (PasswordRegistrationHolder) obj2;
                passwordRegistrationView = (PasswordRegistrationView) passwordRegistrationHolder.viewHolder;
                if (passwordRegistrationView != null) {
                    ((ProgressDialog) ((AccountPasswordRegistrationSettingsActivity) passwordRegistrationView).presenterLazy.getValue()).dismiss();
                    break;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // The exception is created only to carry the message to the sign-in screen. It is
                // never thrown.
                NullPointerException nullPointerException = new NullPointerException("Could not get device id.");
                ((SignInActivity) obj2).showError(nullPointerException);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                ((CalendarViewModel2) obj2).loadInitial();
                break;
            case 4:
                ResultKt.throwOnFailure(obj);
                ((CalendarViewModel) obj2).refresh();
                break;
            case 5:
                ResultKt.throwOnFailure(obj);
                ((SignUpGenderFragment) (SignUpContract) ((SignUpViewModel) obj2).getReferent()).showLoading();
                break;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((ComicDetailActions) obj2).invoke();
                break;
            default:
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = ((CommentViewModel) obj2).getMutableUiState();
                Object value;
                // Compare-and-set loop. It rereads and retries until the copy is applied to the
                // latest value, so updates made in between are not lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ((ComicEpisodeCommentInputUiModel) value).copy(((ComicEpisodeCommentInputUiModel) value).getSpoiler(), ((ComicEpisodeCommentInputUiModel) value).getCurrentText(), ((ComicEpisodeCommentInputUiModel) value).getCurrentCursorIndex(), false)));
                break;
        }
        return unitValue;
    }

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object obj, Object error, Object obj2) {
        switch (this.id) {
            case 0:
                PasswordCoroutineAction passwordCoroutineAction = new PasswordCoroutineAction((PasswordViewModel) this.target, (Continuation) obj2, 0);
                Unit unitValue = Unit.INSTANCE;
                passwordCoroutineAction.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                PasswordCoroutineAction passwordCoroutineAction2 = new PasswordCoroutineAction((PasswordRegistrationHolder) this.target, (Continuation) obj2, 1);
                Unit unitValue2 = Unit.INSTANCE;
                passwordCoroutineAction2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                PasswordCoroutineAction passwordCoroutineAction3 = new PasswordCoroutineAction((SignInActivity) this.target, (Continuation) obj2, 2);
                Unit unitValue3 = Unit.INSTANCE;
                passwordCoroutineAction3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                PasswordCoroutineAction passwordCoroutineAction4 = new PasswordCoroutineAction((CalendarViewModel2) this.target, (Continuation) obj2, 3);
                Unit unitValue4 = Unit.INSTANCE;
                passwordCoroutineAction4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                PasswordCoroutineAction passwordCoroutineAction5 = new PasswordCoroutineAction((CalendarViewModel) this.target, (Continuation) obj2, 4);
                Unit unitValue5 = Unit.INSTANCE;
                passwordCoroutineAction5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                PasswordCoroutineAction passwordCoroutineAction6 = new PasswordCoroutineAction((SignUpViewModel) this.target, (Continuation) obj2, 5);
                Unit unitValue6 = Unit.INSTANCE;
                passwordCoroutineAction6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                PasswordCoroutineAction passwordCoroutineAction7 = new PasswordCoroutineAction((ComicDetailActions) this.target, (Continuation) obj2, 6);
                Unit unitValue7 = Unit.INSTANCE;
                passwordCoroutineAction7.invokeSuspend(unitValue7);
                return unitValue7;
            default:
                // Any id outside 0 to 6 is rebuilt as 8, which selects the comment branch.
                PasswordCoroutineAction passwordCoroutineAction9 = new PasswordCoroutineAction((CommentViewModel) this.target, (Continuation) obj2, 8);
                Unit unitValue9 = Unit.INSTANCE;
                passwordCoroutineAction9.invokeSuspend(unitValue9);
                return unitValue9;
        }
    }
}
