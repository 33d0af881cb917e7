/*
 * Starts one tracking-link load on a CacheController. It resets the pending list, logs the link
 * and type, and lets the controller prepare. It then schedules the controller's task on the shared
 * TrackingLinkLoader timer after its delay, stamps the start time and calls complete. Any
 * exception is logged rather than thrown, and the remaining steps are skipped.
 */
package io.privonor.core.net;

import io.privonor.logger.LogTag;

import app.util6.CommonUtils;

import java.util.ArrayList;

public final class StartLoadingTask implements Runnable {
    public final CacheController controller;

    public StartLoadingTask(CacheController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            controller.pending = new ArrayList<>();
            LoggerHolder.LOGGER.getValue().debug("Start loading")
                    .withData("trackingLink", controller.trackingLink)
                    .withData("type", controller.type)
                    .withTag(TrackingLinkLoader.logTag)
                    .log();
            controller.prepare();
            // Timer.schedule throws IllegalStateException if this TimerTask was already scheduled
            // or cancelled. The catch below logs it, and startTime and complete are then skipped.
            TrackingLinkLoader.timer.schedule(controller.task, controller.delay);
            controller.startTime = System.currentTimeMillis();
            controller.complete();
        } catch (Exception e) {
            CommonUtils.logError(
                    LoggerHolder.LOGGER.getValue().warn("Unexpected error"),
                    new LogTag[]{TrackingLinkLoader.logTag},
                    e
            );
        }

    }
}
