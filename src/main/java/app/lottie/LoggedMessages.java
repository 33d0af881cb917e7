/*
 * Keeps one process-wide set of message strings that LottieLog has already written.
 */
package app.lottie;

import java.util.HashSet;

public final class LoggedMessages {

    public static final HashSet messages = new HashSet();
}
