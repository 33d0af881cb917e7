package io.privonor.core.net;

import app.shared.SharedUtils;
import app.unit.Lazy;

public abstract class LoggerHolder {

    /**
     * The logger is built once, on the first getValue(), under a lock, so all threads share one
     * instance.
     */
    public static final Lazy LOGGER = SharedUtils.newSynchronizedLazy(LoggerInitializer.INSTANCE);
}
