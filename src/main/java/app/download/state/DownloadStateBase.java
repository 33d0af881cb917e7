/*
 * Empty abstract base that download states such as Downloading and Pending extend.
 */
package app.download.state;

public abstract class DownloadStateBase {}
