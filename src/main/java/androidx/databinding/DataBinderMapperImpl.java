package androidx.databinding;

import android.view.View;

import ch.norberen.unige.R;
import ch.norberen.unige.databinding.ActivityMilestoneBinding;
import ch.norberen.unige.databinding.ActivitySearchBinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser (by this exact name) and asks for
 * the binding of each layout it inflates or binds. The app's two data-binding layouts are written
 * by hand, so this maps their layout ids to their binding classes; any other layout has no data
 * binding and gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_search) {
            return ActivitySearchBinding.bind(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_milestone) {
            return ActivityMilestoneBinding.bind(bindingComponent, view);
        }
        return null;
    }

    /**
     * Only layouts whose root is a <merge> bind several views; neither of the app's is.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves the "layout/..._0" tags the data-binding compiler puts on root views, for
     * DataBindingUtil.bind(View). The hand-written layouts carry no such tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Bindable-property ids would come from a generated BR class; there is none, so only id 0
     * ("_all", every property) is known.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
