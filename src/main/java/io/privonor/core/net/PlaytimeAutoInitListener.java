/*
 * Receives the result of the automatic Playtime initialisation and logs it under the startup tag.
 * Success sets the shared PlaytimeInitState.initialized flag; failure only logs and leaves that
 * flag unchanged.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.internal.StartupInitializer;

public final class PlaytimeAutoInitListener implements PlaytimeInitialisationListener {

    public PlaytimeAutoInitListener() {
    }

    public PlaytimeAutoInitListener(int unused) {
    }

    @Override
    public void onInitialisationFinished() {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).trace("Playtime auto init is done");
        log.withTag(StartupInitializer.TAG);
        log.log();
        PlaytimeInitState.initialized = true;
    }

    @Override
    public void onInitialisationError(Exception e) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).error("Playtime auto init failed");
        log.withTag(StartupInitializer.TAG);
        // A null error is replaced so that the log always carries an exception.
        log.withError(e == null ? new Exception("Unknown init error") : e);
        log.log();
    }

}
