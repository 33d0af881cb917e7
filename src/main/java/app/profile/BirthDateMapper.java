/*
 * Turns a User into birth-date values through the view model's date formatter. Kind 0 returns the
 * parsed Calendar, and any other kind returns that date rendered with the display format. A null
 * user or a missing birth-date string gives null, and for display a parse that returns null does
 * too.
 */
package app.profile;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;

import com.lorvarix.library.data.core.user.User;

import kotlin.jvm.functions.Function1;

public final class BirthDateMapper implements Function1 {
    public final int kind;
    public final UserAddedViewModel mapper;

    public BirthDateMapper(UserAddedViewModel mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        // The cast accepts null, and each branch checks for null before reading the birth date.
        User user = (User) param;
        switch (kind) {
            case 0: {
                if (user != null) {
                    String birthDate = user.getBirthDate();
                    if (birthDate != null) {
                        UserAddedViewModel mapperViewModel = this.mapper;
                        // The parser's result is returned unchanged, so a null from parse passes
                        // straight through.
                        return mapperViewModel.dateFormatter.parse(birthDate);
                    }
                }
                return null;
            }
            default: {
                if (user != null) {
                    String birthDate = user.getBirthDate();
                    if (birthDate != null) {
                        UserAddedViewModel mapperViewModel = this.mapper;
                        Calendar calendar = mapperViewModel.dateFormatter.parse(birthDate);
                        if (calendar != null) {
                            // The display format is cast to an ICU SimpleDateFormat, so the
                            // formatter must hold that type or this throws ClassCastException.
                            SimpleDateFormat format = (SimpleDateFormat) mapperViewModel.dateFormatter.displayFormat;
                            return format.format(calendar.getTime());
                        }
                    }
                }
                return null;
            }
        }
    }
}
