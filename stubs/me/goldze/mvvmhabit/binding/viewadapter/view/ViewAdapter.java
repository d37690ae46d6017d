// Stand-in for MVVMHabit's view ViewAdapter: the binding adapters for any View (click and long
// click commands, visibility); view.OooO00o holds the same under obfuscated names.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /** A click runs the command; a null command clears the click listener. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> clickCommand.execute());
    }

    /** A long click hands the view to the command (an action command just runs). */
    @SuppressWarnings("unchecked")
    public static void OooO0OO(View view, final BindingCommand longClickCommand) {
        if (longClickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(v -> {
            longClickCommand.execute(v);
            return true;
        });
    }

    /** TRUE shows the view; FALSE or null hides it (GONE). */
    public static void isVisible(View view, Boolean visibility) {
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE);
    }

    public static void OooO00o(View view, Boolean visibility) {
        isVisible(view, visibility);
    }
}
