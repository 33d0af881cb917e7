/*
 * Completion callback for a Facebook GraphRequest that hands the response, together with the
 * object captured at construction, to one of two handlers chosen by kind.
 */
package app.callback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class SwitchedGraphCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object target;

    public SwitchedGraphCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse response) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) obj, response);
                return;
            // Every kind except 0 ends here, so target must then be an ArrayList or the cast
            // throws ClassCastException.
            default:
                ErrorReportHandler.a((ArrayList) obj, response);
                return;
        }
    }
}
