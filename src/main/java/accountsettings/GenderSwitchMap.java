/*
 * Builds, once at class load, a table indexed by User.Gender ordinal that maps Male to 1, Female
 * to 2 and every other constant to 0.
 */
package accountsettings;

import com.lorvarix.library.data.core.user.User;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Gender;

    // Maps enum ordinals to switch case indices.
    static {
        int[] ordinals = new int[User.Gender.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot at
        // 0.
        try {
            ordinals[User.Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[User.Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$user$User$Gender = ordinals;
    }
}
