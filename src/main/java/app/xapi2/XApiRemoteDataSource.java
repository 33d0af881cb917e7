package app.xapi2;

/**
 * The remote data source of the x-api logs. XApiDeviceProvider is its implementation; the
 * repository reaches the log calls through that class.
 */
public interface XApiRemoteDataSource {
}
