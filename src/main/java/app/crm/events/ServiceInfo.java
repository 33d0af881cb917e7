/*
 * Getters for a service's key, name, service, token and URL.
 */
package app.crm.events;

public interface ServiceInfo {
    String getKey();
    String getName();
    String getService();
    String getToken();
    String getUrl();
}
