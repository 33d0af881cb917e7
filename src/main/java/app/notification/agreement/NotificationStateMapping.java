/*
 * Ordinal-indexed table that marks only DaytimeOffNightOff, with label 1. Every other
 * NotificationState reads 0, so a switch over it falls to the default branch.
 */
package app.notification.agreement;

import com.lorvarix.library.data.core.user.NotificationState;

// Maps NotificationState ordinals to switch case labels.
public abstract class NotificationStateMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[NotificationState.values().length];
        try {
            map[NotificationState.DaytimeOffNightOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = map;
    }
}
