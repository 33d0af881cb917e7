/*
 * Translates User.Gender ordinals into small switch indices: every slot starts at 0, Male becomes
 * 1 and Female 2. If a constant is missing at run time, its NoSuchFieldError is swallowed, so that
 * slot stays 0 and callers take their fallback.
 */
package app.injection;

import com.lorvarix.library.data.core.user.User;

public abstract class UserGenderMapping {

    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Gender;

    static {
        int[] mapping = new int[User.Gender.values().length];
        try {
            mapping[User.Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[User.Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$User$Gender = mapping;
    }
}
