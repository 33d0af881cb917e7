// Stand-in for the Twitter SDK, which cannot be had here: only the error type its callers test for.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
