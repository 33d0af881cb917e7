/*
 * Content error built on LorvarixLocalError with category code 3 plus a subcode. Constructors
 * without a message build one with formatMessage from the encoded category and subcode and the
 * label "LorvarixContentError"; the others pass the caller's message unchanged.
 */
package com.lorvarix.core.error;

import androidx.annotation.Keep;


@Keep
public class LorvarixContentError extends LorvarixLocalError {

    public static String getLabel() {
        return "LorvarixContentError";
    }

    public LorvarixContentError(int subcode) {
        super(3, subcode, formatMessage(LorvarixLocalError.Companion.encode(3, subcode), getLabel()));
    }

    public LorvarixContentError(int subcode, String message) {
        super(3, subcode, message);
    }

    public LorvarixContentError(int subcode, Throwable throwable) {
        super(3, subcode, formatMessage(LorvarixLocalError.Companion.encode(3, subcode), getLabel()), throwable);
    }

    public LorvarixContentError(int subcode, String message, Throwable throwable) {
        super(3, subcode, message, throwable);
    }

}
