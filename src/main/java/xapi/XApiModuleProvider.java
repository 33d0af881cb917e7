package xapi;

/**
 * Module instance the application component holds for the xAPI bindings; like the data modules
 * beside it, it has no members: SwitchingProvider builds its bindings.
 */
public class XApiModuleProvider {
}
