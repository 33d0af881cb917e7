/*
 * Log severities from lowest to highest; Logger2 compares their ordinals against its minimum
 * level.
 */
package app.logging2;

public enum LogLevel2 {

    VERBOSE,

    DEBUG,

    INFO,

    WARNING,

    ERROR
}
