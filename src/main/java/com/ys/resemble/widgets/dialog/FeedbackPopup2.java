/*
 * Builds a full-screen feedback popup with a three-column grid of feedback tags read from AdPrefs,
 * a text box prefilled from the video, and a submit button. Tapping a tag lets the adapter update
 * the check flags in feedbackList and restyles the submit button. Tapping submit reads the checked
 * tag from that same list, requires one, and passes the tag and the trimmed text to
 * OnFeedbackSubmitListener. Tapping the title closes the popup; submitting does not.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VodFeedbackEntry;
import com.ys.resemble.util.AdPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class FeedbackPopup2 extends PopupWindow {

    // 反馈列表
    private List<VodFeedbackEntry> feedbackList = new ArrayList<>();
    // 选中的标题
    private String selectedTitle = "";
    // 输入的内容
    private String inputText = "";

    private EditText inputEdit;
    private TextView submitView;
    private TextView titleView;
    private RecyclerView feedbackRecycler;
    private FeedbackTagAdapter tagAdapter;
    /**
     * This listener is set through setSubmitListener; when it is null, a valid submit only updates
     * selectedTitle and inputText.
     */
    private OnFeedbackSubmitListener submitListener;

    /**
     * 提交回调接口
     */
    public interface OnFeedbackSubmitListener {
        /**
         * @param title 反馈类型
         * @param content 反馈内容
         */
        void onSubmit(String title, String content);
    }

    public FeedbackPopup2(Context context, RecommandVideosEntity detail, String collectionTitle) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pop_layout_video_detail_land_feedback, null);

        // 初始化视图
        inputEdit = contentView.findViewById(R.id.et_input);
        submitView = contentView.findViewById(R.id.tv_feedback_submit);

        // 3. 初始化 RecyclerView
        feedbackRecycler = contentView.findViewById(R.id.rv_list);
        feedbackRecycler.setLayoutManager(new GridLayoutManager(context, 3));

        // 点击标题关闭弹窗
        titleView = contentView.findViewById(com.fn.sdk.R.id.tv_title);
        titleView.setOnClickListener(v -> dismiss());

        // 1. 初始化数据源
        if (!Oooo000.OooO00o(AdPrefs.getVodFeedbackTags())){
            // The tag string is split on commas; for "A,B,C" it adds three unchecked entries
            // titled A, B and C, in that order.
            List<String> feedbackTag = Arrays.asList(AdPrefs.getVodFeedbackTags().split(","));
            for (String s : feedbackTag) {
                VodFeedbackEntry temp = new VodFeedbackEntry();
                temp.setTitle(s);
                feedbackList.add(temp);
            }
        }

        if (detail != null){
            // 初始化输入框内容
            if (detail.getType_pid() == 1){
                inputEdit.setText(detail.getVod_name() + " ");
            } else {
                inputEdit.setText(detail.getVod_name() + " " + collectionTitle + " ");
            }
            // 光标置最后
            inputEdit.setSelection(inputEdit.length());
        }

        // 2. 初始化适配器
        tagAdapter = new FeedbackTagAdapter(context, feedbackList);
        feedbackRecycler.setAdapter(tagAdapter);

        // 4. 实现单选点击逻辑
        tagAdapter.setOnTagClickListener(checkId -> {
            // 1. 更新选中状态
            tagAdapter.updateSelection(feedbackList, checkId);
            // 2. 更新提交按钮样式
            submitView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            // This style is applied on every tag tap and is never reset in this class.
            submitView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
        });

        // 5. 提交按钮点击
        submitView.setOnClickListener(v -> {
            // 获取选中的标题
            if (feedbackList.size() > 0) {
                // If several entries are checked, the last one in list order wins. selectedTitle
                // is a field and is only assigned here, so it keeps its previous value when
                // nothing is checked.
                for (VodFeedbackEntry item : feedbackList) {
                    if (item.isCheck()) {
                        selectedTitle = item.getTitle();
                    }
                }
            }
            // 判断是否选择了标签
            if (Oooo000.OooO00o(selectedTitle)) {
                // The message passed to o000oOoO.OooO0OO asks the user to choose a tag, and
                // submission stops here.
                o000oOoO.OooO0OO("请选择标签");
                return;
            }
            // 获取输入的内容
            inputText = inputEdit.getText().toString().trim();

            if (submitListener != null) {
                submitListener.onSubmit(selectedTitle, inputText);
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        // Immersive flags on the popup's own content keep the status bar and navigation bar hidden
        // while it is shown.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The keyboard stays hidden when the popup opens, even though the input is prefilled.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        update();
    }

    /**
     * 设置提交结果回调
     */
    public void setSubmitListener(OnFeedbackSubmitListener listener) {
        this.submitListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Android 7.0 及以上底部空间不足处理
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The MATCH_PARENT height from the constructor is replaced here with screen height
            // minus the anchor's visible bottom, plus 100 px; a 2000 px screen with an anchor
            // ending at 600 px gives 1500 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
