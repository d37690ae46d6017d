// Stand-in for MVVMHabit's image ViewAdapter under its obfuscated name; hands on to ViewAdapter.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

public class OooO00o {
    public static void OooO00o(ImageView imageView, String url, int placeholderRes) {
        ViewAdapter.setImageUri(imageView, url, placeholderRes);
    }
}
