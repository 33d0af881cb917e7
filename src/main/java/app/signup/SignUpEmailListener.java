package app.signup;

/**
 * Empty interface; the component returned by generatedComponent() is cast to it.
 */
public interface SignUpEmailListener {


}
