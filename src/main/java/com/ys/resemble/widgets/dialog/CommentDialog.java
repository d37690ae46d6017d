/*
 * Bottom dialog for writing a comment or a reply, with an emoji board, a character counter and a
 * submit button. onCreate binds the views, sets the window and installs several listeners. The
 * show listener focuses the input and opens the keyboard. Board item clicks edit the text.
 * Touching the field reopens the keyboard and hides the board. A text watcher keeps the counter
 * and the submit state current. Submit trims the text, hides the keyboard and calls
 * OnCommentSubmitListener without dismissing. Tapping rl_top closes the dialog, and the back key
 * goes to the board first while the board is visible.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bbucl.snailuu.kky.R;
import com.green.hand.library.widget.EmojiBoard;
import com.green.hand.library.widget.EmojiEdittext;
import com.ys.resemble.util.KeyboardUtils;

public class CommentDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;

    private RelativeLayout topLayout;
    private EmojiEdittext inputEditText;
    private TextView emojiButton;
    private TextView submitButton;
    private TextView numberTextView;
    private EmojiBoard emojiBoard;
    private InputMethodManager inputMethodManager;
    /**
     * Name being replied to, set by the constructor and read only in onCreate to build the input
     * hint.
     */
    private String replyTo = "";

    /**
     * Null until setOnSubmitListener is called; a submit without a listener only hides the
     * keyboard.
     */
    private OnCommentSubmitListener listener;

    /**
     * 对外接口
     */

    public void setOnSubmitListener(OnCommentSubmitListener listener) {
        this.listener = listener;
    }

    public CommentDialog(@NonNull Context context, String replyTo) {
        super(context, R.style.dialog_center);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.replyTo = replyTo;
    }

    /**
     * View初始化
     *
     * @param view
     */
    private void initViews(View view) {
        topLayout = view.findViewById(R.id.rl_top);
        inputEditText = view.findViewById(R.id.et_input);
        emojiButton = view.findViewById(R.id.tv_emogi);
        submitButton = view.findViewById(R.id.bt_submit);
        emojiBoard = view.findViewById(R.id.input_emoji_board);
        numberTextView = view.findViewById(R.id.tv_et_num);

        // rl_top receives clicks so that a tap on it dismisses the dialog in onClick.
        topLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
    }

    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // Makes the default back handling cancel the dialog once onBackPressed lets it through.
        setCancelable(true);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * Calls OooO on the board; it is reached from the emoji button and from the back key.
     */
    public void hideEmojiBoard(){
        emojiBoard.OooO();
    }


    @Override
    public void onBackPressed() {
        // While the board is visible, the back key calls hideEmojiBoard and the dialog stays open.
        // Otherwise the default handling cancels it.
        if(emojiBoard.getVisibility() == View.VISIBLE){
            hideEmojiBoard();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.bt_submit) {
            // Text made only of spaces still enables the button, but it arrives here as an empty
            // string.
            String text = inputEditText.getText().toString().trim();

            KeyboardUtils.hideKeyboard(inputEditText);
            if (listener != null) {
                listener.onSubmit(text);
            }

        } else if (vId == R.id.rl_top) {
            dismiss();
        } else if (vId == R.id.tv_emogi) {
            // The keyboard is hidden before the board's OooO call runs.
            KeyboardUtils.hideKeyboard(inputEditText);
            hideEmojiBoard();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.dialog_video_comment, null);
        initViews(rootView);
        setContentView(rootView);
        initWindow();

        this.setOnShowListener(new OnShowListener() {// 显示时弹出软键盘
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
                inputMethodManager.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        // When Oooo000.OooO00o returns false for replyTo, the hint becomes "回复：" plus the name;
        // "abc" gives "回复：abc".
        if(!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(replyTo)) {
            inputEditText.setHint("回复：" + replyTo);
        }
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same call that hideEmojiBoard makes, run once while the dialog is built.
        emojiBoard.OooO();
        emojiBoard.setItemClickListener(new EmojiBoard.OooO0o() {
            @Override
            public void OooO00o(String str) {

                // "/DEL" sends a KEYCODE_DEL down event, so the field deletes as it would for the
                // delete key. Any other string is inserted at the selection start: "ab" with the
                // cursor after "a" becomes "a" + str + "b". A selected range is not replaced,
                // because only its start is used.
                if(str.equals("/DEL")){
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    inputEditText.dispatchKeyEvent(event);
                }else{
                     Editable text = inputEditText.getText();
                     text.insert(inputEditText.getSelectionStart(), str);
                }
            }
        });

        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The board is set to GONE only when showSoftInput returns true. Returning false
                // still lets the EditText process the touch.
                if(inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED)){
                    emojiBoard.setVisibility(View.GONE);
                }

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
                // Shows the typed length out of 1000, counted in chars of the Editable; 12 chars
                // reads "12/1000".
                numberTextView.setText(s.length()+"/1000");
                // Any text enables the button with the green shape. Empty text disables it with
                // the plain shape and color_999999.
                if(s.length() > 0){
                    //使能
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_commit_submit_green));
                }else{
                    //失能
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_commit_submit));
                }
            }
        });

    }


    /**
     * Receives the trimmed text on each submit press, including an empty string for input made
     * only of spaces.
     */
    public interface OnCommentSubmitListener {
        public void onSubmit(String content);
    }
}
