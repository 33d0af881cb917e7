/*
 * Observer function that recomputes a Boolean MediatorLiveData from a new Boolean value and a
 * second value read from RecentOriginalViewModel2. Mode 0 produces flag OR loggedInState, and any
 * other mode produces editingState OR flag. A null on either side counts as false. The result is
 * written with setValue, so the observer must run on the main thread.
 */
package app.recent2;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CombinedFlagObserver implements Function1 {
    /**
     * Selects the combination rule; only 0 is special-cased, and every other value takes the
     * editing branch.
     */
    public final int mode;
    public final MediatorLiveData result;
    public final RecentOriginalViewModel2 viewModel;

    public CombinedFlagObserver(MediatorLiveData result, RecentOriginalViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        switch (this.mode) {
            case 0: {
                boolean combined = false;
                // Example: flag null with loggedInState true gives true; flag null with
                // loggedInState null gives false.
                if (flag != null ? !flag.booleanValue() : true) {
                    Boolean loggedIn = viewModel.loggedInState.getValue();
                    if (loggedIn != null ? loggedIn.booleanValue() : false) {
                        combined = true;
                    }
                } else {
                    combined = true;
                }

                Boolean newValue = combined;
                result.setValue(newValue);
                return Unit.INSTANCE;
            }
            default: {
                Boolean editingVal = viewModel.editingState.getValue();
                boolean editing = editingVal != null ? editingVal.booleanValue() : false;
                boolean hasSelection;
                if (flag != null) {
                    hasSelection = flag.booleanValue();
                } else {
                    hasSelection = false;
                }
                Boolean newValue = editing || hasSelection;
                result.setValue(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
