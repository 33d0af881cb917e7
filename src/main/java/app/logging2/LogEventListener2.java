package app.logging2;

/**
 * A listener registered in Logger2.listeners; while one is registered, every message that passes
 * Logger2's level filter is dispatched on a new thread (MultiTaskRunnable).
 */
public interface LogEventListener2 {
}
