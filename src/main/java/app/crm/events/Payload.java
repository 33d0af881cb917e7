package app.crm.events;

import ui.gesture.TrackingDependencies;

/**
 * Holds a single TrackingDependencies, set once in the constructor.
 */
public final class Payload {
    public final TrackingDependencies payload;

    public Payload(TrackingDependencies payload) {
        this.payload = payload;
    }
}
