package com.ys.resemble.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.DataBinderMapperImpl;
import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.EditMineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Every layout the mapper knows whose Impl is built in inflates to a binding with all its view slots filled. */
    @Test
    public void everyMappedLayoutBindsAllSlots() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> checked = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            Class<?> bindingClass = bindingClass(name, false);
            if (bindingClass == null) {
                bindingClass = bindingClass(name, true);
            }
            if (bindingClass == null) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout.getInt(null), null, false);
            assertTrue(name, bindingClass.isInstance(binding));
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field slot : bindingClass.getDeclaredFields()) {
                int mod = slot.getModifiers();
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                    continue;
                }
                Object value = slot.get(binding);
                assertNotNull(name + "." + slot.getName(), value);
                assertTrue(name + "." + slot.getName(), slot.getType().isInstance(value));
                if (value instanceof ViewDataBinding) {
                    assertTrue(name + "." + slot.getName(), ((ViewDataBinding) value).getRoot() instanceof View);
                }
            }
            checked.add(name);
        }
        assertTrue("bindings checked: " + checked, checked.contains("activity_edit_mine"));
    }

    /**
     * The Binding class of a layout, named like it (activity_splash_csj: ActivitySplashCSJBinding,
     * so the second try writes parts of three letters in capitals), if it and its Impl are built in.
     */
    private static Class<?> bindingClass(String layoutName, boolean acronyms) {
        StringBuilder className = new StringBuilder("com.ys.resemble.databinding.");
        for (String part : layoutName.split("_")) {
            className.append(acronyms && part.length() == 3 ? part.toUpperCase()
                    : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        try {
            Class.forName(className + "BindingImpl");
            return Class.forName(className + "Binding");
        } catch (ClassNotFoundException notBuiltIn) {
            return null;
        }
    }

    /** A change of an ObservableField of the bound view model reaches its view once the main looper has run. */
    @Test
    public void observableFieldChangeReachesView() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityEditMineBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_edit_mine, null, false);
        EditMineViewModel viewModel = new EditMineViewModel(app, null);
        viewModel.nickname.set("first");
        binding.setVariable(12, viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", binding.editName.getText().toString());

        viewModel.nickname.set("second");
        assertEquals("first", binding.editName.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", binding.editName.getText().toString());
    }
}
