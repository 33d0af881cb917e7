package app.signup;

/**
 * Empty interface; the component returned by H() is cast to it.
 */
public interface SignUpEmailListener {


}
