package app.ui.proxy;

/**
 * Entry point of the activity component for LorvarixPushProxyActivity. LorvarixPushProxyActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface LorvarixPushProxyComponent {
}
