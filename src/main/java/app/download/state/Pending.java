/*
 * Stateless download state with one shared instance; equals is identity, so every use refers to
 * the same object.
 */
package app.download.state;

public final class Pending extends DownloadStateBase {
    public static final Pending INSTANCE = new Pending();
}
