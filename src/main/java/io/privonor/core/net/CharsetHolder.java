package io.privonor.core.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset strings are turned into bytes with before hashing: UTF-8.
 */
public final class CharsetHolder {
    public static final Charset charset = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
