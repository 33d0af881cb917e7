/*
 * An abstract view model for a membership screen. Subclasses provide read-only LiveData for
 * loading, error, completion, purchase, payment, list, restart and event state, along with three
 * mutable holders. They also provide methods to refresh, set loading, and start a membership,
 * payment or product action.
 */
package app.membership;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

import java.util.List;

import membership.status.PaymentAction;

public abstract class MembershipViewModel2 extends ViewModel {

    public abstract LiveData getCompletionState();

    public abstract LiveData getErrorState();

    public abstract LiveData getLoadingState();

    public abstract LiveData<Boolean> getPurchaseStateA();

    /**
     * These three getters return MutableLiveData, so any holder of the view model can write to
     * them, unlike the plain LiveData getters.
     */
    public abstract MutableLiveData getMutableLoadingState();

    public abstract MutableLiveData getMutableMembershipState();

    public abstract MutableLiveData<List<PaymentMethod>> getMutableRestartState();

    public abstract LiveData getPaymentState();

    public abstract LiveData getPurchaseStateB();

    public abstract LiveData<Boolean> getPurchaseStateD();

    public abstract LiveData getPurchaseStateE();

    public abstract LiveData<Boolean> getListState();

    public abstract LiveData<CoroutineState> getEvents();

    public abstract LiveData getRestartState();

    public abstract void refresh();

    public abstract void setLoading(boolean loading);

    public abstract void startMembershipAction(int membershipId, Membership membership, PaymentAction action);

    public abstract void startPaymentAction(String first, String second, String third);

    public abstract void startProductAction(int membershipId, String productId, PaymentAction action);
}
