package host;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen part that can hand out the activity it is shown in, or null while it is not attached
 * to one (a fragment's getActivity() fits it as it is).
 */
public interface ActivityProvider {
    FragmentActivity getActivity();
}
