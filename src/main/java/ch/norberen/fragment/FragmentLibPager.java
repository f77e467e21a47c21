package ch.norberen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Abstract class common to all displayed fragments.
 */
public abstract class FragmentLibPager extends Fragment {


    /**
     * Treats the back phone event.
     * Return false is the back phone action should be continued (going back a fragment for instance), true if we
     * make another action.
     *
     * @return true or false.
     */
    abstract boolean onBackPressed();


}
