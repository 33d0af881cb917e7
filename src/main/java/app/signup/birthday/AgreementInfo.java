package app.signup.birthday;

/**
 * Empty interface; HiltFragmentBase casts the component returned by generatedComponent() to it.
 */
public interface AgreementInfo {
}
