package app.ui.proxy;

/**
 * Entry point of the activity component for WidgetProxyActivity. WidgetProxyActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface WidgetProxyComponent {
}
