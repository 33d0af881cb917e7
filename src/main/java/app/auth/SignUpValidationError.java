/*
 * Enumerates sign-up input failures: three missing agreements, empty or invalid email,
 * verification code, password and birthday, and an empty gender; the constants carry no data.
 */
package app.auth;

import kotlin.enums.EnumEntries;

public enum SignUpValidationError {
    DISAGREE_TERM_OF_SERVICE,
    DISAGREE_PRIVACY_POLICY,
    DISAGREE_ENOUGH_AGE,
    EMAIL_EMPTY,
    EMAIL_INVALID,
    VERIFICATION_CODE_EMPTY,
    VERIFICATION_CODE_INVALID,
    PASSWORD_EMPTY,
    PASSWORD_INVALID,
    BIRTHDAY_EMPTY,
    BIRTHDAY_INVALID,
    GENDER_EMPTY;

    private static final EnumEntries<SignUpValidationError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
