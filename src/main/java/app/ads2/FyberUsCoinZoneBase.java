package app.ads2;

/**
 * Entry point of the activity component for FyberUsFreeCoinZoneActivity. Its injected members are read from the
 * singleton component the activity's component holds, so the cast only checks that the component
 * is one that serves FyberUsFreeCoinZoneActivity.
 */
public interface FyberUsCoinZoneBase {
}
