package app.billing.ui;

/**
 * Error whose message ends with its code in parentheses.
 */
public abstract class BaseErrorWithCode extends Error {
    public BaseErrorWithCode(
            String message,
            int errorCode
    ) {
        // Error code 3 puts "(-300000)" at the end of the message.
        super(message + " " + "(" + (0 - errorCode * 100000) + ")");
    }
}
