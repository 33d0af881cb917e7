package app.ui.outcome;

import ui.CoroutineContext;

/**
 * Exposes separate contexts, one for successes and one for failures.
 */
public interface ResultSource {
    public CoroutineContext successFlow();

    public CoroutineContext failureFlow();
}
