package app.lorvarix.common;

/**
 * The server the app talks to, and the hosts it serves. The server is picked by the system
 * property "lorvarix.server" (Release unless set); every host comes from a system property read on
 * each call, so the application, a run or a test can point the app at another machine:
 * <ul>
 *   <li>lorvarix.api.url: the API host (default https://api.comics.example)</li>
 *   <li>lorvarix.edge.api.url: the edge API host (default: the API host)</li>
 *   <li>lorvarix.content.url: the host of images, assets and other content (default: the API
 *   host)</li>
 *   <li>lorvarix.web.url, or lorvarix.web.url.&lt;region&gt; for one region: the web site (default
 *   https://www.comics.example)</li>
 *   <li>lorvarix.dondog.url, lorvarix.flash.url, lorvarix.notification.api.url,
 *   lorvarix.suggested.api.url: the hosts of those services (default: the API host)</li>
 *   <li>lorvarix.xapi.url: the host of the x-api logs (default https://msg-bk.comics.example)</li>
 *   <li>lorvarix.xapi.topic, lorvarix.xapi.viewpoint.topic: the Kafka topics the x-api logs and the
 *   view-point logs are posted to (defaults: the server's name in lower case; the view-point topic
 *   defaults to the x-api topic)</li>
 *   <li>lorvarix.twitter.api.url: the Twitter (X) OAuth host (default https://api.x.com)</li>
 *   <li>lorvarix.ad.api.url, lorvarix.ad.log.url: the hosts of the ads SDK's requests and logs
 *   (defaults https://deapi.obleria.com, https://delog.obleria.com)</li>
 * </ul>
 * Hosts are given without a trailing slash; callers append "/" and their paths.
 */
public enum ServerProvider {
    Release,
    Mock;

    public static final String PROPERTY_SERVER = "lorvarix.server";
    public static final String PROPERTY_API_URL = "lorvarix.api.url";
    public static final String PROPERTY_EDGE_API_URL = "lorvarix.edge.api.url";
    public static final String PROPERTY_CONTENT_URL = "lorvarix.content.url";
    public static final String PROPERTY_WEB_URL = "lorvarix.web.url";
    public static final String PROPERTY_DONDOG_URL = "lorvarix.dondog.url";
    public static final String PROPERTY_FLASH_URL = "lorvarix.flash.url";
    public static final String PROPERTY_NOTIFICATION_API_URL = "lorvarix.notification.api.url";
    public static final String PROPERTY_SUGGESTED_API_URL = "lorvarix.suggested.api.url";
    public static final String PROPERTY_XAPI_URL = "lorvarix.xapi.url";
    public static final String PROPERTY_XAPI_TOPIC = "lorvarix.xapi.topic";
    public static final String PROPERTY_VIEW_POINT_TOPIC = "lorvarix.xapi.viewpoint.topic";
    public static final String PROPERTY_TWITTER_API_URL = "lorvarix.twitter.api.url";
    public static final String PROPERTY_AD_API_URL = "lorvarix.ad.api.url";
    public static final String PROPERTY_AD_LOG_URL = "lorvarix.ad.log.url";
    public static final String PROPERTY_STATUS_URL = "lorvarix.status.url";

    static final String DEFAULT_API_URL = "https://api.comics.example";
    static final String DEFAULT_WEB_URL = "https://www.comics.example";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The server named by the "lorvarix.server" setting, Release when it is unset. */
        public ServerProvider current() {
            String name = System.getProperty(PROPERTY_SERVER);
            if (name != null) {
                for (ServerProvider server : values()) {
                    if (server.name().equalsIgnoreCase(name.trim())) {
                        return server;
                    }
                }
            }
            return Release;
        }
    }

    /** The server named by the "lorvarix.server" setting, for Kotlin callers (Companion.current()). */
    public static ServerProvider current() {
        return Companion.current();
    }

    private static String setting(String key, String fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        value = value.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** The API host, e.g. https://api.comics.example; API paths such as /v2/ go after it. */
    public String apiUrl() {
        return setting(PROPERTY_API_URL, DEFAULT_API_URL);
    }

    public String apiHost() {
        return apiUrl();
    }

    // The API host under the names its callers use.

    public String getApiHost() {
        return apiUrl();
    }

    public String getApiUrl() {
        return apiUrl();
    }

    public String getBaseUrl() {
        return apiUrl();
    }

    public String getValue() {
        return apiUrl();
    }

    public String getUrl() {
        return apiUrl();
    }

    public String url() {
        return apiUrl();
    }

    public String getDondogHost() {
        return setting(PROPERTY_DONDOG_URL, apiUrl());
    }

    public String getFlashHost() {
        return setting(PROPERTY_FLASH_URL, apiUrl());
    }

    public String getNotificationApiUrl() {
        return setting(PROPERTY_NOTIFICATION_API_URL, apiUrl());
    }

    public String suggestedApiUrl() {
        return setting(PROPERTY_SUGGESTED_API_URL, apiUrl());
    }

    /** The host of the x-api (Kafka) logs. */
    public String xApiUrl() {
        return setting(PROPERTY_XAPI_URL, "https://msg-bk.comics.example");
    }

    /** The topic of the x-api logs (the last path segment of kafka/x-api-log/{topic}). */
    public String xApiTopic() {
        return setting(PROPERTY_XAPI_TOPIC, name().toLowerCase(java.util.Locale.ROOT));
    }

    /** The topic of the view-point logs (kafka/view-point-log/{topic}). */
    public String viewPointTopic() {
        return setting(PROPERTY_VIEW_POINT_TOPIC, xApiTopic());
    }

    /** The x-api topic under the name the viewer and comment screens use. */
    public String topic() {
        return xApiTopic();
    }

    /** The Twitter (X) OAuth host; the OAuth paths go after it. */
    public static String twitterApiUrl() {
        return setting(PROPERTY_TWITTER_API_URL, "https://api.x.com");
    }

    /** The host the ads SDK requests its ads from. */
    public static String adApiUrl() {
        return setting(PROPERTY_AD_API_URL, "https://deapi.obleria.com");
    }

    /** The host of the service's status files (status.json, ts_status.json). */
    public static String statusUrl() {
        return setting(PROPERTY_STATUS_URL, "https://status.service.example");
    }

    /** The host the ads SDK sends its logs to. */
    public static String adLogUrl() {
        return setting(PROPERTY_AD_LOG_URL, "https://delog.obleria.com");
    }

    public String edgeApiHost() {
        return setting(PROPERTY_EDGE_API_URL, apiUrl());
    }

    /** The host of images, thumbnails, assets and other content files. */
    public String contentHost() {
        return setting(PROPERTY_CONTENT_URL, apiUrl());
    }

    /** The web site for a region (policies, terms), without the language path. */
    public String webUrl(Object region) {
        String web = setting(PROPERTY_WEB_URL, DEFAULT_WEB_URL);
        if (region == null) {
            return web;
        }
        return setting(PROPERTY_WEB_URL + "." + region.toString().toLowerCase(java.util.Locale.ROOT), web);
    }

    // The content host under the names its callers use.

    public String imageHost() {
        return contentHost();
    }

    public String imageServer() {
        return contentHost();
    }

    public String getImageServer() {
        return contentHost();
    }

    public String getThumbnailServer() {
        return contentHost();
    }

    public String episodeImageServer() {
        return contentHost();
    }

    public String metaImageServer() {
        return contentHost();
    }

    public String contentServer() {
        return contentHost();
    }

    public String currentServer() {
        return contentHost();
    }

    public String serverUrl() {
        return contentHost();
    }

    public String host() {
        return contentHost();
    }

    public String getHost() {
        return contentHost();
    }

    public String getCcdnHost() {
        return contentHost();
    }

    public String ccdnHost() {
        return contentHost();
    }

    public String baseUri() {
        return contentHost();
    }

    public String baseUrl() {
        return contentHost();
    }

    public String resourceUrl() {
        return contentHost();
    }

    public String getAssetUrl() {
        return contentHost();
    }

    public String getCountryCode() {
        return contentHost();
    }

    public String provide() {
        return contentHost();
    }
}
