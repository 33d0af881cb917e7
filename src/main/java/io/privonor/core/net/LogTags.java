/*
 * Defines the shared set of log tags passed to logging calls across the SDK. Some tags are built
 * with another tag as their second constructor argument, which forms chains such as RewardsConnect
 * to Registration to NotificationManager and Coordinator. The class is abstract and has only
 * static fields, so it acts as a constant holder that cannot be instantiated directly.
 */
package io.privonor.core.net;

import io.privonor.logger.LogTag;

public abstract class LogTags {
    /**
     * A tag with no related tag passes null as its second argument.
     */
    public static final LogTag PLAYTIME = new LogTag("Playtime", null);
    public static final LogTag PLAYTIME_STUDIO = new LogTag("PlaytimeStudio", null);
    public static final LogTag UTIL = new LogTag("Util", null);
    public static final LogTag STORAGE = new LogTag("Storage", null);
    public static final LogTag REWARDS_CONNECT;
    public static final LogTag REGISTRATION;
    public static final LogTag NOTIFICATION_MANAGER;
    public static final LogTag COORDINATOR;
    public static final LogTag BRIDGE;
    public static final LogTag CLICK;
    public static final LogTag TTL;
    public static final LogTag LIFECYCLE;
    public static final LogTag LOGGING;
    public static final LogTag PRIVONOR_ACTIVITY;
    public static final LogTag PRIVONOR_JSI;
    public static final LogTag BACKEND;
    public static final LogTag INIT;
    public static final LogTag WORKER;
    public static final LogTag EVENT_MANAGER;
    public static final LogTag NOTIFICATION;
    public static final LogTag DEEPLINK;
    public static final LogTag ERROR_REPORTING;
    public static final LogTag HOLDER;
    public static final LogTag MANAGER;
    public static final LogTag INITIALIZER;
    public static final LogTag WORKER_UTIL;
    public static final LogTag EXECUTE_ENGAGEMENT_MANAGER;

    static {
        REWARDS_CONNECT = new LogTag("RewardsConnect", null);
        REGISTRATION = new LogTag("Registration", REWARDS_CONNECT);
        NOTIFICATION_MANAGER = new LogTag("NotificationManager", REGISTRATION);
        COORDINATOR = new LogTag("Coordinator", REGISTRATION);
        BRIDGE = new LogTag("Bridge", REWARDS_CONNECT);
        CLICK = new LogTag("Click", null);
        TTL = new LogTag("TTL", null);
        LIFECYCLE = new LogTag("Lifecycle", null);
        LOGGING = new LogTag("Logging", null);
        PRIVONOR_ACTIVITY = new LogTag("PrivonorActivity", null);
        PRIVONOR_JSI = new LogTag("PrivonorJSI", null);
        BACKEND = new LogTag("Backend", null);
        INIT = new LogTag("Init", null);
        WORKER = new LogTag("Worker", null);
        EVENT_MANAGER = new LogTag("EventManager", null);
        NOTIFICATION = new LogTag("Notification", null);
        DEEPLINK = new LogTag("Deeplink", null);
        ERROR_REPORTING = new LogTag("ErrorReporting", null);
        // Not exposed as a field; it exists only as the shared second argument of HOLDER and
        // MANAGER.
        LogTag pendingInstalls = new LogTag("PendingInstalls", null);
        HOLDER = new LogTag("Holder", pendingInstalls);
        MANAGER = new LogTag("Manager", pendingInstalls);
        INITIALIZER = new LogTag("Initializer", null);
        WORKER_UTIL = new LogTag("WorkerUtil", null);
        EXECUTE_ENGAGEMENT_MANAGER = new LogTag("ExecuteEngagementManager", null);
    }
}
