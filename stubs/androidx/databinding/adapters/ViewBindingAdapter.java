// Stands in for the AndroidX data-binding runtime class
// androidx.databinding.adapters.ViewBindingAdapter (not served on Maven Central).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
