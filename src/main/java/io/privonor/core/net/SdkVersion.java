/*
 * Holds the SDK version string split on dots into its parts.
 */
package io.privonor.core.net;

import text.StringUtils2;

import java.util.List;

public final class SdkVersion {
    public final List versionParts = StringUtils2.split("4.5.2", new String[]{"."}, 0, 6);
}
