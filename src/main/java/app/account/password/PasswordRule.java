/*
 * Names the five password checks a rule failure can report.
 */
package app.account.password;

public enum PasswordRule {
    TOO_SHORT,
    TOO_LONG,
    NO_LETTER,
    NO_DIGIT,
    NO_SPECIAL_CHAR;
}
