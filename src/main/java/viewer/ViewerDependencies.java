/*
 * Groups four objects for the viewer: settings holds a CurlDragHandler, repository a
 * CallbackDispatcher, router a PagerDragHandler and analytics an ActionDispatcher.
 */
package viewer;

import app.activity.ActionDispatcher;
import app.callback2.CallbackDispatcher;

public final class ViewerDependencies {
    public final CurlDragHandler settings;
    public final CallbackDispatcher repository;
    public final PagerDragHandler router;
    public final ActionDispatcher analytics;

    public ViewerDependencies(CurlDragHandler curlDragHandler, CallbackDispatcher callbackDispatcher, PagerDragHandler pagerDragHandler, ActionDispatcher actionDispatcher) {
        this.settings = curlDragHandler;
        this.repository = callbackDispatcher;
        this.router = pagerDragHandler;
        this.analytics = actionDispatcher;
    }
}
