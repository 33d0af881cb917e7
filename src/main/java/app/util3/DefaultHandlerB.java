/*
 * Empty ViewClicks subclass; INSTANCE is created once, when the class loads.
 */
package app.util3;

import app.clicks.ViewClicks;

public final class DefaultHandlerB extends ViewClicks {
    public static final DefaultHandlerB INSTANCE = new DefaultHandlerB();
}
