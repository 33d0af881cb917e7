/*
 * Function that recomputes a Boolean for a MediatorLiveData from one incoming value plus current
 * values on the recents view model. kind selects one of eight formulas. Each formula reads the
 * input and up to two view-model values. A null Boolean counts as not matching, whether it is
 * tested for true or for false. The result is written with setValue. LiveData.setValue must run on
 * the main thread, so invoke must be called there, and every call writes a value even when the
 * result is unchanged.
 */
package app.recents;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;


public final class ViewModelFlagMapper implements Function1 {

    public final int kind;
    public final MediatorLiveData liveData;
    public final RecentsViewModel2 viewModel;

    public ViewModelFlagMapper(@NonNull MediatorLiveData mediatorLiveData, @NonNull RecentsViewModel2 viewModel, int kind) {
        super();
        this.kind = kind;
        this.liveData = mediatorLiveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // Kind 0 matches when the input is TRUE, getSearchCount holds TRUE and selectionMode
            // holds FALSE; a null selectionMode gives false.
            case 0: {
                Boolean bool = (Boolean) p1;
                boolean matches = false;

                if (bool != null ? bool : false) {
                    Boolean firstBool = viewModel.getSearchCount().getValue();

                    if (firstBool != null ? firstBool : false) {
                        Boolean secondBool = viewModel.selectionMode.getValue();

                        if (secondBool != null ? !secondBool : false) {
                            matches = true;
                        }
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 matches when getSearchHasResults holds TRUE, the input is TRUE and
            // selectionMode holds FALSE.
            case 1: {
                Boolean bool = (Boolean) p1;
                Boolean firstBool = viewModel.getSearchHasResults().getValue();
                boolean matches = false;

                if ((firstBool != null ? firstBool : false) && (bool != null ? bool : false)) {
                    Boolean secondBool = viewModel.selectionMode.getValue();

                    if (secondBool != null ? !secondBool : false) {
                        matches = true;
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 2 tests the input for FALSE. With getSearchHasResults and getSearchCount both
            // TRUE, an input of FALSE gives true, while TRUE or null gives false.
            case 2: {
                Boolean bool = (Boolean) p1;
                Boolean firstBool = viewModel.getSearchHasResults().getValue();
                boolean matches = false;

                if (firstBool != null ? firstBool : false) {
                    Boolean secondBool = viewModel.getSearchCount().getValue();

                    if ((secondBool != null ? secondBool : false) && (bool != null ? !bool : false)) {
                        matches = true;
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 3 matches when the input is TRUE and the query text is non-null and non-empty.
            case 3: {
                Boolean bool = (Boolean) p1;
                boolean matches = false;

                if (bool != null ? bool : false) {
                    CharSequence charSequence = (CharSequence) viewModel.getSearchQueryText().getValue();

                    if (!(charSequence != null && charSequence.length() != 0 ? false : true)) {
                        matches = true;
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 4 takes a String input and matches when selectionMode is TRUE and that string
            // has at least one character.
            case 4: {
                String text = (String) p1;
                Boolean bool = viewModel.selectionMode.getValue();

                boolean matches = (bool != null ? bool : false)
                        && !(text != null && text.length() != 0 ? false : true);
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 5 is kind 3 with the text test inverted: it matches when the input is TRUE and
            // the query text is null or empty.
            case 5: {
                Boolean bool = (Boolean) p1;
                boolean matches = false;

                if (bool != null ? bool : false) {
                    CharSequence charSequence = (CharSequence) viewModel.getSearchQueryText().getValue();

                    if (charSequence != null && charSequence.length() != 0 ? false : true) {
                        matches = true;
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 6 reads selectionModeMutable rather than selectionMode; it matches when both
            // that value and the input are TRUE.
            case 6: {
                Boolean bool = (Boolean) p1;
                boolean matches = false;

                if (bool != null ? bool : false) {
                    Boolean secondBool = viewModel.selectionModeMutable.getValue();

                    if (secondBool != null ? secondBool : false) {
                        matches = true;
                    }
                }
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
            // Every other kind matches when getSearchHasResults and the input are both TRUE.
            default: {
                Boolean bool = (Boolean) p1;
                Boolean firstBool = viewModel.getSearchHasResults().getValue();

                boolean matches = (firstBool != null ? firstBool : false) && (bool != null ? bool : false);
                liveData.setValue(matches);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
