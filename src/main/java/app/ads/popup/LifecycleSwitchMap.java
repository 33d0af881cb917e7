/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_RESUME to 1, ON_STOP to 2, and every
 * other event to 0.
 */
package app.ads.popup;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {

    public static final  int[] eventOrdinals = new int[Lifecycle.Event.values().length];




    static {
        try {
            eventOrdinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            eventOrdinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
    }

}
