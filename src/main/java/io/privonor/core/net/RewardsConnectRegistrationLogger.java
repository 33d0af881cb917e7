/*
 * Logs the result of a rewards-connect registration: success at trace level, and failure at error
 * level with the exception attached. Both use ComicEpisodeViewerFragment.TAG.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException;
import io.privonor.sdk.connect.RewardsConnectRegistrationListener;

public final class RewardsConnectRegistrationLogger implements RewardsConnectRegistrationListener {
    public RewardsConnectRegistrationLogger() {
    }

    /**
     * The int argument is ignored; this constructor builds the same object as the no-argument one.
     */
    public RewardsConnectRegistrationLogger(int unused) {
    }

    @Override
    public void onSuccess() {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .trace("Method showRegisterRewardsConnect is called successfully");
        log.withTag(ComicEpisodeViewerFragment.TAG);
        log.log();
    }
    @Override
    public void onFailure(RewardsConnectRegistrationFailureException exception) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .error("Method showRegisterRewardsConnect is called unsuccessfully");
        log.withTag(ComicEpisodeViewerFragment.TAG);
        log.withError(exception);
        log.log();
    }
}
