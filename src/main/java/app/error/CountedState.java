package app.error;

/**
 * Base type for Download and Purchase2; each reports its enabled flag through isEnabled.
 */
public abstract class CountedState {

    /**
     * @return whether this state is enabled
     */
    public abstract boolean isEnabled();
}
