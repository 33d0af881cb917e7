/*
 * Array indexed by NotificationState ordinal that gives NightOnDaytimeOn label 1 and
 * NightOffPushOff label 2; every other state keeps 0, so a switch over it takes its default
 * branch.
 */
package app.notification.agreement;

import com.lorvarix.library.data.core.user.NotificationState;

// Maps NotificationState ordinals to switch case labels.
public abstract class NightStateMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[NotificationState.values().length];
        // If a constant cannot be resolved at run time, its assignment is skipped and its slot
        // stays 0.
        try {
            map[NotificationState.NightOnDaytimeOn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NotificationState.NightOffPushOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = map;
    }
}
