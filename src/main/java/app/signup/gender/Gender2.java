/*
 * Gender choices, each paired with a short string code returned by getValue; GENDER_NONE is the
 * value GenderSelectClickListener treats as no choice made.
 */
package app.signup.gender;

/**
 *  Enum for select genders
 */
public enum Gender2 {
    GENDER_NONE(""),
    GENDER_FEMALE("f"),
    GENDER_MALE("m");

    private final String value;

    Gender2(String s) {
        this.value = s;
    }

    public final String getValue() {
        return value;
    }
}
