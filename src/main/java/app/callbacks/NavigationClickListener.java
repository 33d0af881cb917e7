/*
 * Click listener that starts one of two activities from the clicked view's own Context, choosing
 * which by a selector set once in the constructor.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;

/**
 * Selector picks the click action: 1 opens CompanyInformationActivity, and any other value opens
 * CustomerSupportActivity (kind 0, Braze's in-app message close step, is in
 * NavigationClickListenerLibraryRepeats).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int selector;

    public NavigationClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 1:
                Context context = view.getContext();
                // If the view has no Context, no activity is started and the click has no effect.
                if (context != null) {
                    Intent intent = new Intent(context, CompanyInformationActivity.class);
                    context.startActivity(intent);
                    break;
                }
                break;
            // Mirrors the branch above with only the target class changed; the Intent names the
            // activity class directly, so no intent filter is consulted.
            default:
                Context ctx = view.getContext();
                if (ctx != null) {
                    Class<CustomerSupportActivity> targetActivity = CustomerSupportActivity.class;
                    Intent supportIntent = new Intent(ctx, targetActivity);
                    ctx.startActivity(supportIntent);
                    break;
                }
                break;
        }
    }
}
