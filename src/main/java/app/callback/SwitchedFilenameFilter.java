/*
 * A FilenameFilter whose accept call is routed by the int kind fixed at construction: kinds 0 to 2
 * go to three InstrumentUtility checks, 3 to ErrorReportHandler and 4 to
 * CrashlyticsReportPersistence.a. dir and filename pass through unchanged, and the delegate's
 * boolean is returned as is.
 */
package app.callback;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SwitchedFilenameFilter implements FilenameFilter {
    public final int kind;

    public SwitchedFilenameFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String filename) {
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(dir, filename);
            case 1:
                return InstrumentUtility.a(dir, filename);
            case 2:
                return InstrumentUtility.c(dir, filename);
            case 3:
                return ErrorReportHandler.b(dir, filename);
            case 4:
                return CrashlyticsReportPersistence.a(dir, filename);
            // Any kind other than 0 to 4, negatives included, lands here.
            default:
                return CrashlyticsReportPersistence.b(dir, filename);
        }
    }
}
