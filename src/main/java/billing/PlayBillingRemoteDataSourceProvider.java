package billing;

/**
 * Module instance the application component holds for the Play billing bindings; like the data
 * modules beside it, it has no members: SwitchingProvider builds its bindings.
 */
public class PlayBillingRemoteDataSourceProvider {
}
