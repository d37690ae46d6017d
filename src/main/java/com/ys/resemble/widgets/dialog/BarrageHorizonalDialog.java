/*
 * Bottom, full-width dialog for entering a barrage message, built from
 * dialog_video_horizontal_barrage. onCreate inflates and binds the views, sets the content and
 * sizes the window. It then adds a show listener that focuses the field and opens the keyboard, a
 * touch listener that forces the keyboard open, and a text watcher that drives the counter and the
 * submit state. Submit trims the text, hides the keyboard and hands the text to the
 * HorizonalSubmitListener, and the dialog stays open. There is no onTouchEvent override, so
 * outside taps are left to setCanceledOnTouchOutside.
 */
package com.ys.resemble.widgets.dialog;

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

public class BarrageHorizonalDialog extends AppCompatDialog implements View.OnClickListener {


    /**
     * Context given to the constructor, used to inflate the layout, get the input method service
     * and read resources.
     */
    private Context context;

    private EditText inputEditText;
    private TextView numberTextView;
    private Button submitButton;
    private InputMethodManager inputMethodManager;

    /**
     * 对外接口
     */

    private HorizonalSubmitListener listener;

    public void setOnSubmitListener(HorizonalSubmitListener listener) {
        this.listener = listener;
    }


    public BarrageHorizonalDialog(@NonNull Context context) {
        super(context, R.style.dialog_center1);
        // Needs to happen before setContentView runs in onCreate, which is why it is done in the
        // constructor.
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
        // The submit button is the only clickable view wired to onClick.
        submitButton.setOnClickListener(this);
    }

    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height set above take effect only when the attributes are written back to
        // the window.
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        // Touches outside the window cancel the dialog; together with setCancelable(true), the
        // back key does too.
        setCanceledOnTouchOutside(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.bt_submit) {
            // Text that is only spaces still enables the button, but it is delivered here as an
            // empty string.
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
        // The root view is bound before setContentView, so the field references exist when the
        // listeners below are attached.
        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.dialog_video_horizontal_barrage, null);
        initViews(rootView);
        setContentView(rootView);
        initWindow();

        // Set during onCreate, which the first show() runs before the show callback is sent, so
        // the keyboard request also fires on the first display.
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
                // Each touch forces the keyboard open. Returning false leaves the touch to the
                // EditText for cursor handling.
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
                // Characters remaining out of 20: with 8 typed, the counter reads 12.
                int length = 20 - s.length();
                numberTextView.setText("" + length);
                // Non-empty text turns the button on with the green shape. Empty text turns it off
                // with bg_video_comment_edit and color_999999.
                if (s.length() > 0) {
                    //使能
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                } else {
                    //失能
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_comment_edit));
                }
            }

        });
    }


    /**
     * Called with the trimmed text on each press of submit.
     */
    public interface HorizonalSubmitListener {
        public void onSubmit(String content);
    }
}
