package app.settings.password;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.comment.input.ComicEpisodeCommentInputUiModel;
import comment.post.CommentViewModel;
import app.comic6.EpisodeViewModel;
import app.comics.filter.ProgressDialog;
import app.settings.registration.PasswordRegistrationHolder;
import app.settings.registration.PasswordRegistrationView;
import app.signup3.SignUpContract;
import app.signup3.SignUpViewModel;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

// The kind of PasswordCoroutineAction (another version: 7, EpisodeViewModel.comicsData, a member no version declares) that no caller constructs, moved here unchanged; left out of the build.
// Kinds 2 (sign-in device error) and 5 (sign-up gender loading) likewise: no caller constructs them (the gender step's
// GenderFetchCoroutine calls showLoading() itself). Kinds 0 and 1 (dismiss the password screens' loading dialogs) are
// written out in their only callers, AccountPasswordMenuListener and PasswordRegistrationHolder, so that the shared
// action names no account screen; their code here is kept unchanged. Kind 8 (the former default branch: the comment
// input's postLoading cleared after a failed post) is written out in its only caller, comment/post/CommentSubmitContinuation
// (`.catch { viewModel.mutableUiState.update { it.copy(postLoading = false) } }`); its code here is kept unchanged.
final class PasswordCoroutineActionOtherVersion {
    public final Object invokeSuspend(Object obj, Object obj2, int id) {
        PasswordRegistrationView passwordRegistrationView;
        switch (id) {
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
            case 5:
                ResultKt.throwOnFailure(obj);
                ((SignUpGenderFragment) (SignUpContract) ((SignUpViewModel) obj2).getReferent()).showLoading();
                break;
            case 7:
                ResultKt.throwOnFailure(obj);
                ((EpisodeViewModel) obj2).comicsData.postValue(null);
                break;
            case 8:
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
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object error, Object obj2, PasswordCoroutineAction self) {
        switch (self.id) {
            case 0:
                PasswordCoroutineAction passwordCoroutineAction = new PasswordCoroutineAction((PasswordViewModel) self.target, (Continuation) obj2, 0);
                Unit unitValue = Unit.INSTANCE;
                passwordCoroutineAction.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                PasswordCoroutineAction passwordCoroutineAction2 = new PasswordCoroutineAction((PasswordRegistrationHolder) self.target, (Continuation) obj2, 1);
                Unit unitValue2 = Unit.INSTANCE;
                passwordCoroutineAction2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                PasswordCoroutineAction passwordCoroutineAction3 = new PasswordCoroutineAction((SignInActivity) self.target, (Continuation) obj2, 2);
                Unit unitValue3 = Unit.INSTANCE;
                passwordCoroutineAction3.invokeSuspend(unitValue3);
                return unitValue3;
            case 5:
                PasswordCoroutineAction passwordCoroutineAction6 = new PasswordCoroutineAction((SignUpViewModel) self.target, (Continuation) obj2, 5);
                Unit unitValue6 = Unit.INSTANCE;
                passwordCoroutineAction6.invokeSuspend(unitValue6);
                return unitValue6;
            case 7:
                PasswordCoroutineAction passwordCoroutineAction8 = new PasswordCoroutineAction((EpisodeViewModel) self.target, (Continuation) obj2, 7);
                Unit unitValue8 = Unit.INSTANCE;
                passwordCoroutineAction8.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                // In the shared action this was the default branch: any other id (3, 4 and 6 are the others built there) was rebuilt as 8, which selects the comment branch.
                PasswordCoroutineAction passwordCoroutineAction9 = new PasswordCoroutineAction((CommentViewModel) self.target, (Continuation) obj2, 8);
                Unit unitValue9 = Unit.INSTANCE;
                passwordCoroutineAction9.invokeSuspend(unitValue9);
                return unitValue9;
        }
        return null;
    }
}
