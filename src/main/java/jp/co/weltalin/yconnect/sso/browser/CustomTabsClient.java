/*
 * Opens an authorization URI in a Custom Tab, but only when the device's default browser also
 * offers a Custom Tabs connection service. requestAuthorization gets that browser's package from
 * getPackageNameToUse, which first resolves the default handler for a bare https view intent and
 * then scans the services answering the Custom Tabs connection action. If no service comes from
 * that package, it returns false without launching anything. Otherwise launch pins the Custom Tabs
 * intent to that package and opens the URI.
 */
package jp.co.weltalin.yconnect.sso.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.util.List;

import jp.co.weltalin.yconnect.core.util.YConnectLogger;

public class CustomTabsClient {
    private static final String TAG = CustomTabsClient.class.getSimpleName();

    private String getDefaultBrowser(@NonNull Context context) {
        // A bare https URI lets the package manager report which app opens web links by default;
        // MATCH_DEFAULT_ONLY limits the match to default-category activities.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            return null; // ブラウザが見つからない場合
        }
        return resolveInfo.activityInfo.packageName;
    }

    /**
     * デフォルトのブラウザがCustomTabsに対応しているかを確認し、対応していればパッケージ名を返します。
     * @param context is used for validating BrowserPackage
     * @return String return the package name to launch Custom Tabs
     */
    private String getPackageNameToUse(@NonNull Context context) {
        String packageNameToUse = null;
        String defaultBrowserPackageName = getDefaultBrowser(context);
        if (defaultBrowserPackageName == null) {
            return packageNameToUse;
        }

        // Lists every service answering the Custom Tabs connection action; only one from the
        // default browser's package is accepted, so another Custom Tabs browser is never chosen.
        Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        List<ResolveInfo> resolvedServiceList = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (resolvedServiceList != null) {
            for (ResolveInfo resolveInfo : resolvedServiceList) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if (serviceInfo == null) {
                    continue; // serviceInfo が nullの場合
                }

                if (defaultBrowserPackageName.equals(serviceInfo.packageName)) {
                    packageNameToUse = serviceInfo.packageName;
                    YConnectLogger.debug(TAG, "packageNameToUse: " + packageNameToUse);
                    break;
                }
            }
        }

        return packageNameToUse;
    }

    private void launch(@NonNull Context context,
                        @NonNull String packageName,
                        @NonNull Uri uri) {
        YConnectLogger.info(TAG, "launch CustomTabs.");
        CustomTabsIntent customTabsIntent = new CustomTabsIntent
                .Builder()
                .build();
        // Setting the package keeps the tab in the browser checked above instead of letting
        // Android pick another handler.
        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(context, uri);
    }

    public boolean requestAuthorization(@NonNull Context context,
                                        @NonNull Uri uri) {
        YConnectLogger.debug(TAG, "Start CustomTabs requestAuthorization.");

        String packageName = getPackageNameToUse(context);
        if (packageName == null) {
            YConnectLogger.debug(TAG, "packageName is not found.");
            // False tells the caller that no Custom Tab was opened.
            return false;
        }

        launch(context, packageName, uri);
        return true;
    }
}
