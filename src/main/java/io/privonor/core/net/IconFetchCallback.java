/*
 * Response handler for each icon fetch started by IconUtils.saveIcons, carrying the shared icon
 * map and the package the fetch is for. An HTTP error is logged as a warning under IconUtils' tag.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;

import java.util.HashMap;

public final class IconFetchCallback extends ApiResponseHandler {
    public final HashMap iconMap;
    public final String packageName;

    public IconFetchCallback(HashMap iconMap, String packageName) {
        this.iconMap = iconMap;
        this.packageName = packageName;
    }

    @Override
    public final void handleHttpError(HttpStatusException httpStatusException) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("getAndSaveIcons onError");
        log.withTag(IconUtils.logTag);
        log.withError(httpStatusException);
        log.log();
    }
}
