// Stand-in for MVVMHabit's edittext ViewAdapter (obfuscated name): text-change command and
// focus request for an EditText.
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OooO00o {

    /** Each change of the text hands the new text to the command. */
    public static void OooO00o(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** TRUE moves the focus to the EditText. */
    public static void OooO0O0(EditText editText, Boolean needRequestFocus) {
        if (Boolean.TRUE.equals(needRequestFocus)) {
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }
}
