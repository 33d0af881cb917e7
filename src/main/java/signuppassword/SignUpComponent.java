package signuppassword;

/**
 * Empty interface; InjectableSignUpFragment casts the component returned by generatedComponent()
 * to it.
 */
public interface SignUpComponent {
}
