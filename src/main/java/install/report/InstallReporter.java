package install.report;

import android.content.Context;

import app.collections3.CommonExtensionsKt;

import app.logging2.EndpointRegistry;
import app.logging2.Logger2;

import com.fyber.velvato.a6_2;
import com.fyber.velvato.d2;
import com.fyber.velvato.id_2;
import com.fyber.velvato.ik;
import com.fyber.velvato.u9_2;
import com.fyber.velvato.vj;
import com.fyber.velvato.vm;

import java.util.HashMap;
import java.util.Map;

import install.errors.ReportErrorCode;

/**
 * Collects install parameters and sends one report per report call. The report runs on a
 * background thread.
 */
public abstract class InstallReporter {

    public abstract void onNotSupported();
    public abstract void prepare();
    public abstract a6_2 createInstallRecord();
    public abstract d2 getCallback();
    public abstract vm applyRequest(vm request);

    public HashMap<String, String> params;

    /**
     * Adds a parameter to this install record.
     *
     * @param paramName the name of the parameter.
     * @param paramValue the value of the parameter.
     * @return the current instance of this {@link InstallReporter}
     */
    public InstallReporter addParameter(String paramName, String paramValue) {
        // Blank names are ignored. The map is created on first use, and a repeated name overwrites
        // the earlier value.
        if (CommonExtensionsKt.isNotNullOrBlankValue(paramName)) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(paramName, paramValue);
        }
        return this;
    }

    /**
     * Add the given parameters to this install record.
     *
     * @param params map containing parameter names and values to add to this install record.
     * @return the current instance of this {@link InstallReporter}
     */
    public InstallReporter addParameters(Map<String, String> params) {
        if (id_2.a(params)) {
            if (this.params == null) {
                // The first call copies the given map, so later changes to the caller's map are
                // not seen here.
                this.params = new HashMap<>(params);
            } else {
                this.params.putAll(params);
            }
        }
        return this;
    }

    /**
     * Returns true once the sending thread has started, not when the report completes.
     */
    public boolean report(Context context) {
        if (!u9_2.b()) {
            onNotSupported();
            Logger2.logInfo("InstallReporter", ReportErrorCode.DEVICE_NOT_SUPPORTED.code);
            return false;
        }
        // Lazily creates the shared instance with double-checked locking
        if (u9_2.p == null) {
            synchronized (u9_2.class) {
                if (u9_2.p == null) {
                    // Runs only once, before the first shared instance is built.
                    vj.a(context);
                    u9_2.p = new u9_2(context);
                }
            }
        }

        a6_2 record = createInstallRecord();

        prepare();

        vm request = new vm(
                EndpointRegistry.getUrl("installs"),
                record
        );

        // Parameters are merged into request.e. A key already present there is overwritten.
        if (id_2.a(params)) {
            if (request.e == null) {
                request.e = new HashMap<>();
            }
            request.e.putAll(params);
        }
        // Set before applyRequest, so a subclass sees it and may still change it.
        request.f = true;

        vm installRequest = applyRequest(request);

        // Each call starts a new thread with the request that applyRequest returned.
        new Thread(new ik(installRequest, getCallback())).start();

        return true;
    }
}
