/*
 * Routes each collected item into one of the agreements view model's inputs, chosen by a kind
 * fixed at construction.
 */
package app.subscriptions;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.data.core.user.UserAgreements;

public final class UserAgreementsEmitter implements FlowCollector {

    @Override
    public final Object emit(Object o0, Continuation result) {
        // Kind 0 ignores the string and posts true to deletedInput; kind 1 passes the string to
        // AppUtils.postIfChanged on queryInput; kind 2 and any other kind cast the item to
        // UserAgreements and post it to notifyInput.
        switch (kind) {
            case 0: {
                String text = (String) o0;
                viewModel.deletedInput.postValue(true);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) o0;
                AppUtils.postIfChanged(viewModel.queryInput, text);
                return Unit.INSTANCE;
            }
            case 2:
                viewModel.notifyInput.postValue((UserAgreements) o0);
                return Unit.INSTANCE;
            default:
                viewModel.notifyInput.postValue((UserAgreements) o0);
                return Unit.INSTANCE;
        }

    }

    public final int kind;
    public final AgreementsViewModel viewModel;

    public UserAgreementsEmitter(AgreementsViewModel param, int kind) {
        this.kind = kind;
        this.viewModel = param;
    }

}
