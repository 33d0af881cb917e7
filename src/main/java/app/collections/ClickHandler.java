/*
 * Derives a Boolean for a MediatorLiveData from one incoming value plus the values the view model
 * currently holds, picking the rule by the mode fixed at construction. Each invoke call reads
 * param1 and combines it with one or two of getHasItemsLiveData, getRefreshFlag, getSearchFlag,
 * getEmptyStateLiveData and getQueryLiveData. It writes the result with setValue, so it has to run
 * on the main thread. In most modes a missing (null) reading makes the result false, but the
 * default mode treats a null query as empty and can still give true.
 */
package app.collections;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {

    /**
     * Selects the rule in invoke: 0 to 6 each have their own case, and any other value takes the
     * default case.
     */
    public final int mode;
    public final MediatorLiveData data;
    public final CollectionsViewModel2 viewModel;


    public ClickHandler(MediatorLiveData data, CollectionsViewModel2 viewModel, int mode) {
        this.mode =   mode;
        this.data = data;
        this.viewModel = viewModel;


    }

    /**
     * Cases 0 to 5 and the default cast param1 to Boolean, and case 6 casts it to String, so a
     * value of the wrong type throws ClassCastException. The method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object param1) {
        switch (mode){
            case 0: {
                boolean booleanCriteria = false;
                // Boolean.TRUE.equals turns a null param1 into false instead of throwing on
                // unboxing.
                boolean hasSession = Boolean.TRUE.equals((Boolean) param1);
                Boolean isLoading = this.viewModel.getHasItemsLiveData().getValue();
                if (hasSession) {
                    booleanCriteria = Boolean.TRUE.equals(isLoading);
                }
                // The result is true only when param1 is TRUE and hasItems holds TRUE. For
                // example, TRUE with a null hasItems value gives false.
                this.data.setValue(booleanCriteria);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean hasSearch = Boolean.TRUE.equals((Boolean) param1);
                Boolean isLoading = this.viewModel.getRefreshFlag().getValue();
                // The result is true only when param1 is TRUE and refreshFlag holds
                // TRUE.
                this.data.setValue(Boolean.valueOf(hasSearch &&  (isLoading != null ? isLoading.booleanValue() : false)));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanCriteria = false;
                boolean hasData = Boolean.TRUE.equals((Boolean) param1);
                Boolean isLoading = this.viewModel.getSearchFlag().getValue();
                // For example, param1 TRUE and searchFlag TRUE make booleanCriteria true. If
                // searchFlag is null or FALSE, it is false.
                booleanCriteria = hasData &&  (isLoading != null ? isLoading.booleanValue() : false);
                Boolean isEmptyState = this.viewModel.getEmptyStateLiveData().getValue();
                // For example, booleanCriteria true with emptyState FALSE posts true. An
                // emptyState of TRUE or null posts false.
                this.data.setValue(Boolean.valueOf( booleanCriteria && (isEmptyState != null ? !isEmptyState.booleanValue() : false)));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanCriteria = false;
                boolean hasData = Boolean.TRUE.equals((Boolean) param1);
                Boolean hasItems = this.viewModel.getRefreshFlag().getValue();
                // This uses refreshFlag where case 2 uses searchFlag. The
                // emptyState rule is the same.
                booleanCriteria = (hasItems != null ? hasItems.booleanValue() : false) &&  hasData;
                Boolean isLoading = this.viewModel.getEmptyStateLiveData().getValue();
                this.data.setValue(Boolean.valueOf(booleanCriteria && (isLoading != null ? !isLoading.booleanValue() : false)));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean booleanCriteria = false;
                // only an explicit false counts; null stays false
                boolean isNotEmpty = Boolean.FALSE.equals((Boolean) param1);
                Boolean hasItems = this.viewModel.getRefreshFlag().getValue();
                // searchFlag is read only when refreshFlag is TRUE. Otherwise the result stays
                // false whatever param1 is.
                if ((hasItems != null ? hasItems.booleanValue() : false)) {
                    Boolean isLoading = this.viewModel.getSearchFlag().getValue();
                    booleanCriteria = (isLoading != null ? isLoading.booleanValue() : false) &&  isNotEmpty;
                }
                this.data.setValue(Boolean.valueOf(booleanCriteria));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean booleanCriteria = false;
                boolean hasNonEmpty = Boolean.TRUE.equals((Boolean) param1);
                CharSequence query = (CharSequence) this.viewModel.getQueryLiveData().getValue();
                if (hasNonEmpty) {
                    // Case 5 is true only for a TRUE param1 together with a query of length at
                    // least 1.
                    booleanCriteria = !(query == null || query.length() == 0);
                }
                this.data.setValue(Boolean.valueOf( booleanCriteria));
                return Unit.INSTANCE;
            }

            case 6: {
                String query = (String) param1;
                Boolean isEmptyState = this.viewModel.getEmptyStateLiveData().getValue();
                // For example, query "abc" with emptyState TRUE gives true. Query "" or null, or
                // an emptyState of FALSE or null, gives false.
                this.data.setValue(Boolean.valueOf((isEmptyState != null ? isEmptyState.booleanValue() : false) && !(query == null || query.length() == 0)));
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanCriteria = false;
                boolean hasNonEmpty = Boolean.TRUE.equals((Boolean) param1);
                CharSequence query = (CharSequence) this.viewModel.getQueryLiveData().getValue();
                if (hasNonEmpty) {
                    // This is the reverse of case 5: with a TRUE param1, a null or zero-length
                    // query gives true and any text gives false.
                    booleanCriteria = query == null || query.length() == 0;
                }
                this.data.setValue(Boolean.valueOf( booleanCriteria));
                return Unit.INSTANCE;
            }
        }
    }
}
