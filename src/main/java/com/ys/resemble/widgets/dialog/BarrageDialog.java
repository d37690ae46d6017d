/*
 * Bottom-anchored, full-width input dialog for a short barrage message, with an EditText, a
 * counter of characters left and a submit button. onCreate inflates the layout, binds the views in
 * initViews, sets the content and then sizes the window in initWindow. The listeners it installs
 * open the keyboard on show and keep the counter and button state in step with the text. Submit
 * trims the text, hides the keyboard and passes the text to the SubmitListener set through
 * setOnSubmitListener. The dialog does not dismiss itself on submit.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.util.KeyboardUtils;

public class BarrageDialog extends AppCompatDialog implements View.OnClickListener {


    /**
     * Receiver of submitted text; while it is null, a submit press still hides the keyboard but
     * the text goes nowhere.
     */
    private SubmitListener listener;
    /**
     * Context from the constructor, used to inflate the layout, get the input method service and
     * read colours and drawables.
     */
    private Context context;

    private EditText inputEditText;
    private TextView numberTextView;
    private Button submitButton;
    private InputMethodManager inputMethodManager;

    /**
     * 对外接口
     */
    public void setOnSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    public BarrageDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.dialog_center1);
        // Must run before setContentView in onCreate, because window features cannot be requested
        // once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * View初始化
     *
     * @param view
     */
    private void initViews(View view) {
        inputEditText = view.findViewById(R.id.et_input);
        numberTextView = view.findViewById(R.id.tv_et_num);
        submitButton = view.findViewById(R.id.bt_submit);
        // Only the submit button is wired here, so onClick only has to check for bt_submit.
        submitButton.setOnClickListener(this);
    }

    private void initWindow(View view) {
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width together with Gravity.BOTTOM stretches the dialog across the bottom
        // edge, and the height follows the content.
        getWindow().setAttributes(layoutParams);
        // Asks the system to show the soft keyboard when the window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.bt_submit) {
            // Input made only of spaces enables the button, because its length is above zero, yet
            // it reaches the listener as an empty string.
            String text = inputEditText.getText().toString().trim();

            KeyboardUtils.hideKeyboard(inputEditText);
            if (listener != null) {
                listener.onSubmit(text);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and bound in initViews before setContentView, so
        // the view fields are set before any listener below uses them.
        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.dialog_video_barrage, null);
        initViews(rootView);
        setContentView(rootView);
        initWindow(rootView);

        // Dialog runs onCreate inside the first show() before the show callback fires, so a
        // listener set here still fires on the first showing. Focus is requested at this point
        // because showSoftInput needs a focused view in a visible window.
        this.setOnShowListener(new OnShowListener() {// 显示时弹出软键盘
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
                inputMethodManager.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forces the keyboard open on every touch of the field. Returning false lets the
                // EditText still handle the touch itself, for example to move its cursor.
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                return false;
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the characters left out of 20; typing "hello" gives 20 - 5 =
                // 15.
                int length = 20 - s.length();
                numberTextView.setText("" + length);
                // Any non-empty text enables the button and switches it to the green shape.
                // Clearing the field disables it and restores the plain shape. Until the first
                // edit, the button keeps whatever state the layout gives it.
                if (s.length() > 0) {
                    //使能
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                } else {
                    //失能
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.color_ededed));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit));
                }
            }
        });
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // An ACTION_DOWN that reaches the dialog itself, rather than a child view, dismisses it
        // and consumes the event; every other action goes to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Called with the trimmed text on each submit press, repeats included.
     */
    public interface SubmitListener {
        public void onSubmit(String content);
    }
}
