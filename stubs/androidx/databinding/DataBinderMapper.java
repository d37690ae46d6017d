// Stands in for the AndroidX data-binding runtime class DataBinderMapper (not served on Maven
// Central): maps a layout to the binding class made for it. The app's generated-style
// <application package>.DataBinderMapperImpl extends it; DataBindingUtil finds that class by name
// (or takes any mapper through DataBindingUtil.addMapper) and asks its mappers in turn.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** Returns a new binding of view, the inflated root of layoutId, or null if layoutId is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the layout id of a root tag "layout/<name>_0", or 0 if the layout is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a variable id, or null if unknown. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of libraries whose layouts this one relies on; DataBindingUtil adds them too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
