/*
 * Base widget fragment whose title resource defaults to the app name.
 */
package ch.norberen.fragment.widget;

import androidx.fragment.app.Fragment;

import ch.norberen.unige.R;

public class WidgetFragment extends Fragment {

    public int titleString() {
        return R.string.app_name;
    }

}
