/*
 * Handler callback that routes each message to one of three static methods of the test suite
 * activity, chosen by mode: 0 goes to a, 1 goes to b, and any other mode goes to c. The chosen
 * method's boolean is returned as the handled flag.
 */
package app.testsuite;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity;

public final class TestSuiteHandler implements Handler.Callback {

    public final int mode;
    public final TestSuiteActivity activity;

    public TestSuiteHandler(TestSuiteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (mode) {
            case 0:
                return TestSuiteActivity.a(activity, message);
            case 1:
                return TestSuiteActivity.b(activity, message);
            default:
                return TestSuiteActivity.c(activity, message);
        }
    }
}
