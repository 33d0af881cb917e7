package app.enums

/**
 * Gender sent with an ad request (Secure.gender). The app does not ask for it, so requests carry
 * UNKNOWN.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}
