/*
 * Adds nothing to ViewClicks; callers share the INSTANCE created when the class loads.
 */
package app.util3;

import app.clicks.ViewClicks;

public final class DefaultHandlerA extends ViewClicks {
    public static final DefaultHandlerA INSTANCE = new DefaultHandlerA();
}
