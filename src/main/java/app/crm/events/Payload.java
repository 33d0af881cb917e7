package app.crm.events;

import data.log.ActionLogDao;

/**
 * Holds a single ActionLogDao, set once in the constructor.
 */
public final class Payload {
    public final ActionLogDao payload;

    public Payload(ActionLogDao payload) {
        this.payload = payload;
    }
}
