// Stands in for the AndroidX data-binding runtime class
// androidx.databinding.library.baseAdapters.DataBinderMapperImpl (not served on Maven Central): the
// mapper of the runtime's own adapters library, which bindingcollectionadapter's mapper names as
// its dependency. That library has no layouts, so this mapper knows none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
