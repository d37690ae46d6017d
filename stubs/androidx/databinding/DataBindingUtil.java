// Stands in for the AndroidX data-binding runtime class DataBindingUtil (not served on Maven
// Central): inflates or takes a layout's views and makes the binding for them through the
// registered DataBinderMappers.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new CopyOnWriteArrayList<>();
    private static final Set<String> sLookedUp = new HashSet<>();

    private DataBindingUtil() {
    }

    /**
     * Adds a mapper (and the mappers it depends on) to the ones bindings are made by; a mapper of
     * a class already added is left out.
     */
    public static void addMapper(DataBinderMapper mapper) {
        synchronized (sMappers) {
            for (DataBinderMapper known : sMappers) {
                if (known.getClass() == mapper.getClass()) {
                    return;
                }
            }
            sMappers.add(mapper);
        }
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Adds the application's own mapper, the class <package name>.DataBinderMapperImpl, once. */
    private static void addAppMapper(Context context) {
        String name = context.getPackageName() + ".DataBinderMapperImpl";
        synchronized (sLookedUp) {
            if (!sLookedUp.add(name)) {
                return;
            }
        }
        Class<?> mapperClass;
        try {
            mapperClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            addMapper((DataBinderMapper) mapperClass.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (parent != null && attachToParent) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            root = parent.getChildAt(before);
        } else {
            root = inflater.inflate(layoutId, parent, false);
        }
        return bind(null, root, layoutId);
    }

    /** Binds a layout root by its tag "layout/<name>_0". */
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        addAppMapper(root.getContext());
        Object tag = root.getTag();
        for (DataBinderMapper mapper : sMappers) {
            int layoutId = tag instanceof String ? mapper.getLayoutId((String) tag) : 0;
            if (layoutId != 0) {
                return bind(null, root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout root: tag " + tag);
    }

    /** Makes the binding of layoutId for root, the root of that layout's views. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        addAppMapper(root.getContext());
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        throw new IllegalArgumentException("No binding class for layout 0x" + Integer.toHexString(layoutId)
                + " (root tag " + root.getTag() + ")");
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the layout that view belongs to: view's own or its nearest bound ancestor's. */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            T binding = getBinding(view);
            if (binding != null) {
                return binding;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The name of a variable id, from the first mapper that knows it, or null. */
    public static String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : sMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
