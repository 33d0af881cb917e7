/*
 * Pairs each verification failure with its own fixed negative integer code, read back through
 * getError.
 */
package app.auth;

import kotlin.enums.EnumEntries;

public enum VerificationError {
    VERIFICATION_INVALID_PARAMETERS(-10422),
    VERIFICATION_ALREADY_REGISTERED(-10607),
    VERIFICATION_NOT_ACCEPTABLE(-10406),
    VERIFICATION_INVALID_PASSWORD(-10603),
    VERIFICATION_CODE_NOT_FOUND(-10404),
    VERIFICATION_CODE_EXPIRED(-10616),
    VERIFICATION_CODE_FAILURE_VERIFY(-10670),
    VERIFICATION_INVALID_EMAIL(-10608),
    VERIFICATION_FACEBOOK_ALREADY_REGISTERED(-10671),
    VERIFICATION_TWITTER_ALREADY_REGISTERED(-10672),
    VERIFICATION_NAVER_ALREADY_REGISTERED(-10673),
    VERIFICATION_GOOGLE_ALREADY_REGISTERED(-10675),
    VERIFICATION_KAKAO_ALREADY_REGISTERED(-10678);

    private static final EnumEntries<VerificationError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Every code here is distinct, so scanning entries for a given code matches at most one
     * constant; this enum defines no such lookup itself.
     */
    private final int error;

    VerificationError(int error) {
        this.error = error;
    }

    public final int getError() {
        return this.error;
    }
}
