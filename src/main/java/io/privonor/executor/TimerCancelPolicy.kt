package io.privonor.executor

/**
 * What a new timer does to a running timer with the same key.
 */
enum class TimerCancelPolicy {
    /** The running timer is cancelled; the last one set wins. */
    Last,

    /** The running timer is kept and the new one is dropped. */
    First,
}
