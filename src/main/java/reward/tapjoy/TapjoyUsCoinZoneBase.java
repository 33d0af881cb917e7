package reward.tapjoy;

/**
 * Entry point of the activity component for TapjoyUsFreeCoinZoneActivity. Its injected members are read from the
 * singleton component the activity's component holds, so the cast only checks that the component
 * is one that serves TapjoyUsFreeCoinZoneActivity.
 */
public interface TapjoyUsCoinZoneBase {
}
