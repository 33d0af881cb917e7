/*
 * Function1 that recomputes a Boolean MediatorLiveData from one incoming value and other LiveData
 * held by RentalsViewModel, with kind choosing the rule. Each rule reads the other LiveData's
 * current values at call time. A null Boolean never satisfies a check, whether the check wants
 * true or false. The result is written with setValue, which LiveData only allows on the main
 * thread.
 */
package app.feed;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

public final class CombinedStateMapper implements Function1<Object, kotlin.Unit> {
    public final int kind;
    public final MediatorLiveData output;
    public final RentalsViewModel viewModel;

    // Combines the emitted value with the view model's current state into one flag
    @Override
    public final kotlin.Unit invoke(Object object) {
        boolean bol;
        switch (this.kind) {
            // True only when the value is true, the refresh result is true and the merged state is
            // explicitly false. A null merged state gives false.
            case 0: {
                Boolean value = (Boolean) object;
                bol = false;
                if (value != null ? value.booleanValue() : false) {
                    Boolean refresh = (Boolean) this.viewModel.getRefreshResult().getValue();
                    if (refresh != null ? refresh.booleanValue() : false) {
                        Boolean searchActive = this.viewModel.getMergedState().getValue();
                        if (searchActive != null ? !searchActive.booleanValue() : false) {
                            bol = true;
                        }
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // True when the filter flag and the value are both true and the merged state is
            // explicitly false.
            case 1: {
                Boolean value = (Boolean) object;
                Boolean selected = (Boolean) this.viewModel.getFilterLive().getValue();
                bol = false;
                if ((selected != null ? selected.booleanValue() : false) && (value != null ? value.booleanValue() : false)) {
                    Boolean searchActive = this.viewModel.getMergedState().getValue();
                    if (searchActive != null ? !searchActive.booleanValue() : false) {
                        bol = true;
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // The value must be explicitly false here. For example, filter true, refresh true and
            // value null gives false, because the null check fails.
            case 2: {
                Boolean value = (Boolean) object;
                Boolean selected = (Boolean) this.viewModel.getFilterLive().getValue();
                bol = false;
                if (selected != null ? selected.booleanValue() : false) {
                    Boolean refresh = (Boolean) this.viewModel.getRefreshResult().getValue();
                    if ((refresh != null ? refresh.booleanValue() : false) && (value != null ? !value.booleanValue() : false)) {
                        bol = true;
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // True when the value is true and the search query is non-null with at least one
            // character.
            case 3: {
                Boolean value = (Boolean) object;
                bol = false;
                if (value != null ? value.booleanValue() : false) {
                    CharSequence query = (CharSequence) this.viewModel.getSearchQueryLive().getValue();
                    if (query != null && query.length() != 0) {
                        bol = true;
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // Here the incoming value is the query string, not a Boolean. An empty or null query
            // gives false even while the merged state is true.
            case 4: {
                String query = (String) object;
                Boolean searchActive = this.viewModel.getMergedState().getValue();
                bol = (searchActive != null ? searchActive.booleanValue() : false)
                        && (query != null && query.length() != 0);
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // The mirror of kind 3: true when the value is true and the query is null or empty.
            case 5: {
                Boolean value = (Boolean) object;
                bol = false;
                if (value != null ? value.booleanValue() : false) {
                    CharSequence query = (CharSequence) this.viewModel.getSearchQueryLive().getValue();
                    if (query == null || query.length() == 0) {
                        bol = true;
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // True only when both the value and the release state are true.
            case 6: {
                Boolean value = (Boolean) object;
                bol = false;
                if (value != null ? value.booleanValue() : false) {
                    Boolean merged = this.viewModel.getReleaseState().getValue();
                    if (merged != null ? merged.booleanValue() : false) {
                        bol = true;
                    }
                }
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
            // Kind 7 and any other kind: true when the filter flag and the value are both true,
            // with no merged-state check.
            default: {
                Boolean value = (Boolean) object;
                Boolean selected = (Boolean) this.viewModel.getFilterLive().getValue();
                bol = (selected != null ? selected.booleanValue() : false)
                        && (value != null ? value.booleanValue() : false);
                this.output.setValue(Boolean.valueOf(bol));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public CombinedStateMapper(MediatorLiveData mediatorLiveData, RentalsViewModel rentalsViewModel, int i) {
        this.kind = i;
        this.output = mediatorLiveData;
        this.viewModel = rentalsViewModel;
    }
}
