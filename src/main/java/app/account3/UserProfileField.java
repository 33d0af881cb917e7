/*
 * Names the user profile fields, each tied to a fixed string key returned by getValue. Several
 * keys differ from the constant names (Name maps to "email", SocialOnly to
 * "passwordRegistrationRequired"), so lookups must go through getValue, not name().
 */
package app.account3;


public enum UserProfileField {
    Id("userId"),
    Name("email"),
    Adult("adult"),
    Locale("locale"),
    Gender("gender"),
    BirthDate("birthDate"),
    EmailVerified("emailVerified"),
    SocialOnly("passwordRegistrationRequired"),
    Social("connectedService"),
    AgreementCollectingBirth("collectingBirth"),
    AllowAdult("allowAdultContent");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    UserProfileField(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
