/*
 * An empty abstract class with no fields and no methods.
 */
package app.ui.download;

public abstract class DownloadRequestSwitchMap {
}
