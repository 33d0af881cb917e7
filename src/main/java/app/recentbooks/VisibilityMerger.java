/*
 * Source callback for a MediatorLiveData that merges the view model's loading and refreshing flags
 * into one boolean. The id picks which branch runs; either way the result is true when the
 * incoming value or the other stored flag is true, with null counted as false.
 */
package app.recentbooks;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VisibilityMerger implements Function1 {
    public final int $$delegationId;
    public final MediatorLiveData liveData;
    public final RecentBooksListViewModel $viewModel;

    public VisibilityMerger(MediatorLiveData mediatorLiveData, RecentBooksListViewModel recentBooksListViewModel, int i) {
        this.$$delegationId = i;
        this.liveData = mediatorLiveData;
        this.$viewModel = recentBooksListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue;
        switch (this.$$delegationId) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean visible = false;
                // Example: incoming false with loadingState true gives true; incoming null with
                // loadingState null gives false.
                if (bool == null || !bool.booleanValue()) {
                    Boolean bool2 = this.$viewModel.loadingState.getValue();
                    if (bool2 != null) {
                        visible = bool2.booleanValue();
                    }
                } else {
                    visible = true;
                }
                // setValue rather than postValue, so this must run on the main thread, where
                // MediatorLiveData calls its sources.
                this.liveData.setValue(Boolean.valueOf(visible));
                return Unit.INSTANCE;
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = this.$viewModel.refreshingState.getValue();
                Boolean bool5;
                if (bool4 != null) {
                    booleanValue = bool4.booleanValue();
                } else {
                    booleanValue = false;
                }
                // ORs the incoming value with refreshingState; incoming true with refreshing false
                // gives true, both false or null gives false.
                if (!booleanValue && (bool3 == null || !bool3.booleanValue())) {
                    bool5 = Boolean.FALSE;
                } else {
                    bool5 = Boolean.TRUE;
                }
                this.liveData.setValue(bool5);
                return Unit.INSTANCE;
        }
    }
}
