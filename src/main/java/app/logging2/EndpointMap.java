/*
 * A plain String-to-String HashMap type that EndpointRegistry fills with named endpoints.
 */
package app.logging2;

import java.util.HashMap;

public final class EndpointMap extends HashMap<String, String> {
}
