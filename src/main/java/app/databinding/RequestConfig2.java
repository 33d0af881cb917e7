/*
 * Holds a slash-terminated base path, a caller-supplied map and an application context that exists
 * only when the container is a View.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class RequestConfig2 {
    public static final Object LOCK = new Object();

    public final Map map;

    public final Context context;
    public final String basePath;

    public RequestConfig2(Drawable.Callback container, String subUrl, Map map) {
        String str;
        // Make sure a non-empty path always ends with a slash
        if (TextUtils.isEmpty(subUrl) || subUrl.charAt(subUrl.length() - 1) == '/') {
            str = subUrl;
        } else {
            str = subUrl + '/';
        }
        // Example: "img" becomes "img/", while "img/", null and "" stay unchanged.
        this.basePath = str;
        this.map = map;
        // A null or non-View container leaves context null.
        if (!(container instanceof View)) {
            this.context = null;
            return;
        }
        this.context = ((View) container).getContext().getApplicationContext();
    }
}
