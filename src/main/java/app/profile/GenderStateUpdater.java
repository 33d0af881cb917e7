/*
 * Recomputes a boolean in a MediatorLiveData from one of three inputs chosen by kind: the validity
 * flag for 0, the selected birth-date Calendar for 1, and the selected gender for any other kind.
 * Each branch gives true when its own input is set, and otherwise falls back to other values held
 * by the view model. The branches consult different fallbacks, so they can disagree for the same
 * form.
 */
package app.profile;

import kotlin.NoWhenBranchMatchedException;

import android.icu.util.Calendar;

import androidx.lifecycle.MediatorLiveData;

import com.lorvarix.library.data.core.user.User;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GenderStateUpdater implements Function1 {
    public final MediatorLiveData liveData;
    public final int kind;
    public final UserAddedViewModel profileViewModel;

    public GenderStateUpdater(MediatorLiveData liveData, UserAddedViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Boolean booleanObj = (Boolean) arg;
                boolean result;
                // A null flag counts as false.
                boolean localBool = booleanObj != null ? booleanObj : false;
                if (!localBool) {
                    if (localBool) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UserAddedViewModel viewModel = this.profileViewModel;
                    // With the flag false, any stored date makes the result true; for example,
                    // flag false with a date set gives true without looking at gender.
                    Object calendar = viewModel.dateLabel.getValue();
                    if (calendar == null) {
                        result = false;
                    } else {
                        result = true;
                    }
                    // Gender decides only when no date is stored either; a null gender counts as
                    // Unknown, so flag false, no date and no gender gives false.
                    if (!result) {
                        User.Gender userGender = viewModel.selectedGender.getValue();
                        if (userGender == null) {
                            userGender = User.Gender.Unknown;
                        }
                        result = userGender != User.Gender.Unknown;
                    }
                } else {
                    result = localBool;
                }
                Boolean stateValue = result;
                MediatorLiveData liveData = this.liveData;
                // LiveData.setValue must run on the main thread, so this function has to be called
                // there.
                liveData.setValue(stateValue);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean result = false;
                // A non-null Calendar alone gives true. With the date cleared, the result copies
                // the current isValid value, reading null as false. Gender is not consulted in
                // this branch.
                if ((Calendar) arg == null) {
                    UserAddedViewModel viewModel = this.profileViewModel;
                    Boolean isValidFlag = viewModel.isValid.getValue();
                    if (isValidFlag != null) {
                        result = isValidFlag.booleanValue();
                    } else {
                        result = false;
                    }
                } else {
                    result = true;
                }
                Boolean stateValue = result;
                MediatorLiveData liveData = this.liveData;
                liveData.setValue(stateValue);
                return Unit.INSTANCE;
            }
            default: {
                User.Gender gender = (User.Gender) arg;
                boolean result = true;
                // A null gender maps to Unknown before the switch, so it takes the fallback path.
                switch (gender == null ? User.Gender.Unknown : gender) {
                    // Unknown copies isValid, with null read as false; any known gender leaves the
                    // result true.
                    case Unknown: {
                        UserAddedViewModel viewModel = this.profileViewModel;
                        Boolean isValidFlag = viewModel.isValid.getValue();
                        if (isValidFlag != null) {
                            result = isValidFlag.booleanValue();
                        } else {
                            result = false;
                        }
                        break;
                    }
                    default:
                        break;
                }
                Boolean stateValue = result;
                MediatorLiveData liveData = this.liveData;
                liveData.setValue(stateValue);
                return Unit.INSTANCE;
            }
        }
    }
}
