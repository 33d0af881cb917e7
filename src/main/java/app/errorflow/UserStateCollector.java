/*
 * Flow collector that copies emitted values into UserBalanceViewModel LiveData. Index 0 takes a
 * TodayAttendanceStatus into loadingLiveData; any other index takes a UserBalance into
 * balanceLiveData.
 */
package app.errorflow;

import app.util4.AppUtils;
import com.lorvarix.library.data.core.main.TodayAttendanceStatus;
import com.lorvarix.library.data.core.user.UserBalance;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserStateCollector implements FlowCollector {
    public final int index;
    public final UserBalanceViewModel viewModel;

    public UserStateCollector(UserBalanceViewModel userBalanceViewModel, int index) {
        this.index = index;
        this.viewModel = userBalanceViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuationCallback) {
        // Returns Unit without suspending. A value of the wrong type for the index throws
        // ClassCastException at the cast.
        switch (this.index) {
            case 0:
                TodayAttendanceStatus status = (TodayAttendanceStatus) value;
                // Only hasAttendedToday is posted, and only through postIfChanged.
                AppUtils.postIfChanged(this.viewModel.loadingLiveData, status.getHasAttendedToday());
                return Unit.INSTANCE;
            default:
                UserBalance userBalance = (UserBalance) value;
                AppUtils.postIfChanged(this.viewModel.balanceLiveData, userBalance);
                return Unit.INSTANCE;
        }
    }
}
