/*
 * Holds the SDK logger, which LoggerInitializer creates on the first getValue() and which is
 * reused afterwards.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LoggerHolder {

    public static final Lazy<JoeLogger> LOGGER = LazyKt.lazy(LoggerInitializer.INSTANCE);
}
