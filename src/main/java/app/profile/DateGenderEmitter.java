/*
 * Collects a validity flag and saves the form. When the flag is true, it formats the selected
 * birth-date Calendar with the formatter's value format and reads the selected gender. It then
 * passes the flag, the date text and the gender to saveUserInfo.
 */
package app.profile;

import kotlin.NoWhenBranchMatchedException;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.lorvarix.library.data.core.user.User;

import java.util.Date;

public final class DateGenderEmitter implements FlowCollector {
    public final UserAddedViewModel viewModel;

    public DateGenderEmitter(UserAddedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object param, Continuation continuation) {
        String dateString = null;
        Boolean isValidFlag = (Boolean) param;
        UserAddedViewModel viewModel = this.viewModel;
        String dateStr;
        // The flag is unboxed here, so a null emission throws NullPointerException.
        if (isValidFlag) {
            Calendar birthDate = (Calendar) viewModel.dateLabel.getValue();
            if (birthDate != null) {
                SimpleDateFormat sdf = (SimpleDateFormat) viewModel.dateFormatter.valueFormat;
                // A Date built from the Calendar's epoch milliseconds lets the ICU format render
                // that instant.
                dateStr = sdf.format(new Date(birthDate.getTimeInMillis()));
            } else {
                dateStr = null;
            }
            dateString = dateStr;
        } else if (isValidFlag) {
            throw new NoWhenBranchMatchedException();
        }
        User.Gender finalGender;
        User.Gender gender;
        if (isValidFlag) {
            gender = (User.Gender) viewModel.selectedGender.getValue();
            // An unselected gender becomes Unknown, so saveUserInfo never gets a null gender from
            // a valid form.
            if (gender == null) {
                gender = User.Gender.Unknown;
            }
            finalGender = gender;
        } else if (isValidFlag) {
            throw new NoWhenBranchMatchedException();
        } else {
            // For a false flag the date text stays null and the gender is Unknown, so an invalid
            // form is always saved with those defaults.
            finalGender = User.Gender.Unknown;
        }
        viewModel.saveUserInfo(isValidFlag, dateString, finalGender);
        return Unit.INSTANCE;
    }
}
