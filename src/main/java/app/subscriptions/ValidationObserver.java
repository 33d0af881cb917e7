/*
 * Recomputes one boolean into a MediatorLiveData each time a watched value changes, combining the
 * new value with values read from the agreements view model. The kind, fixed at construction,
 * chooses the formula; the observer only reads the view model and writes to output. Every null
 * Boolean counts as false, and setValue must run on the main thread.
 */
package app.subscriptions;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationObserver implements Function1 {

    // each kind recombines the changed source with the view model's current values into one flag
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            // Kinds 0, 1 and 2 share one condition, filterState and searchResult true with
            // selectionState false, and each takes a different one of those three from input: kind
            // 0 replaces filterState, kind 1 replaces searchResult and kind 2 replaces
            // selectionState.
            case 0: {
                Boolean local0 = (Boolean) input;
                boolean local1 = false;
                if (local0 != null ? local0.booleanValue() : false) {
                    AgreementsViewModel local2 = viewModel;
                    Boolean prop = (Boolean) local2.searchResult.getValue();
                    if (prop != null ? prop.booleanValue() : false) {
                        Boolean selection = (Boolean) local2.selectionState.getValue();
                        // The selection must be non-null and false; for example, input true,
                        // searchResult true and selection null give false.
                        if (selection != null ? !selection.booleanValue() : false) {
                            local1 = true;
                        }
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean local0 = (Boolean) input;
                AgreementsViewModel local2 = viewModel;
                Boolean prop = (Boolean) local2.filterState.getValue();
                boolean local1 = false;
                if ((prop != null ? prop.booleanValue() : false) && (local0 != null ? local0.booleanValue() : false)) {
                    Boolean selection = (Boolean) local2.selectionState.getValue();
                    if (selection != null ? !selection.booleanValue() : false) {
                        local1 = true;
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean local0 = (Boolean) input;
                AgreementsViewModel local2 = viewModel;
                Boolean filter = (Boolean) local2.filterState.getValue();
                boolean local1 = false;
                if (filter != null ? filter.booleanValue() : false) {
                    Boolean prop = (Boolean) local2.searchResult.getValue();
                    // Here the input stands in for the selection, so a null input yields false
                    // rather than true.
                    if ((prop != null ? prop.booleanValue() : false)
                            && (local0 != null ? !local0.booleanValue() : false)) {
                        local1 = true;
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            // Kind 3 is true when input is true and queryInput is non-empty; the ternary gives 0
            // for a non-empty query, so "abc" yields 0 and passes, while null or "" yields 1 and
            // fails.
            case 3: {
                Boolean local0 = (Boolean) input;
                boolean local1 = false;
                if (local0 != null ? local0.booleanValue() : false) {
                    CharSequence value = (CharSequence) viewModel.queryInput.getValue();
                    if ((value != null && value.length() != 0 ? 0 : 1) == 0) {
                        local1 = true;
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 receives a String rather than a Boolean and is true when selectionState
                // is true and that string is non-empty.
                String editField = (String) input;
                Boolean selection = (Boolean) viewModel.selectionState.getValue();
                Boolean local1 = (selection != null ? selection.booleanValue() : false)
                        && (editField != null && editField.length() != 0 ? 0 : 1) == 0;
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            // Kind 5 is kind 3 with the query test reversed: it is true when input is true and
            // queryInput is null or empty.
            case 5: {
                Boolean local0 = (Boolean) input;
                boolean local1 = false;
                if (local0 != null ? local0.booleanValue() : false) {
                    CharSequence value = (CharSequence) viewModel.queryInput.getValue();
                    if ((value != null && value.length() != 0 ? 0 : 1) != 0) {
                        local1 = true;
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            // Kind 6 is true only when both input and selectAll are true.
            case 6: {
                Boolean local0 = (Boolean) input;
                boolean local1 = false;
                if (local0 != null ? local0.booleanValue() : false) {
                    Boolean prop = (Boolean) viewModel.selectAll.getValue();
                    if (prop != null ? prop.booleanValue() : false) {
                        local1 = true;
                    }
                }
                output.setValue(local1);
                return Unit.INSTANCE;
            }
            // Every other kind is true only when filterState and input are both true.
            default: {
                Boolean local0 = (Boolean) input;
                Boolean filter = (Boolean) viewModel.filterState.getValue();
                Boolean local1 = (filter != null ? filter.booleanValue() : false)
                        && (local0 != null ? local0.booleanValue() : false);
                output.setValue(local1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int outside 0 to 6 uses the last branch.
     */
    public final int kind;
    public final MediatorLiveData output;
    public final AgreementsViewModel viewModel;

    public ValidationObserver(MediatorLiveData param, AgreementsViewModel param2, int kind) {
        this.kind = kind;
        this.output = param;
        this.viewModel = param2;
    }

}
