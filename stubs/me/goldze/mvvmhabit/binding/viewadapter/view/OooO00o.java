// Stand-in for MVVMHabit's view ViewAdapter under its obfuscated name; hands on to ViewAdapter.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OooO00o {

    public static void OooO0O0(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        ViewAdapter.onClickCommand(view, clickCommand, isThrottleFirst);
    }

    public static void OooO0OO(View view, BindingCommand longClickCommand) {
        ViewAdapter.OooO0OO(view, longClickCommand);
    }

    public static void OooO00o(View view, Boolean visibility) {
        ViewAdapter.isVisible(view, visibility);
    }

    /** TRUE makes the text's clickable spans respond to touches. */
    public static void OooO0Oo(TextView textView, Boolean linkMovement) {
        if (Boolean.TRUE.equals(linkMovement)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
