/*
 * Shows a full-screen popup for reporting a problem with a video. The text box is pre-filled with
 * the video name, plus the set name when type_pid is not 1. A two-column grid of selectable tags
 * is built from the comma-separated string in AdPrefs.getVodFeedbackTags(). The tag list is shared
 * with FeedbackTagVertalAdapter, which writes the check flags into it, and submit reads the
 * checked title back from that same list before passing it and the trimmed text to the
 * FeedbackListener. Tapping the name view six times within three seconds shows text taken from the
 * callback.
 */
package com.ys.resemble.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.OooO00o;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VodFeedbackEntry;
import com.ys.resemble.util.AdPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class FeedbackPopup extends PopupWindow {


    /**
     * Set after construction through setListener; while it is null, a valid submit does nothing
     * further.
     */
    private FeedbackListener listener;

    /**
     * Filled once in the constructor and passed to the adapter as the same list object, so the
     * check flags the adapter sets are read here on submit.
     */
    private List<VodFeedbackEntry> feedbackEntries =new ArrayList<>();
    private ImageView closeButton ;
    private RecyclerView tagList ;
    private EditText inputEdit ;
    private TextView submitButton ;

    private FeedbackTagVertalAdapter tagAdapter;

    private TextView nameView ;

    /**
     * Holds the title of the checked entry found at submit and is never cleared, so it keeps its
     * value across later submits.
     */
    private String selectedTag = "";
    private String inputText = "";

    /**
     * Sliding window of the uptime stamps of the last six taps on the name view, with the oldest
     * at index 0 and zeros until six taps have arrived.
     */
    long[] clickTimes = new long[6];
    private  OooO00o callback;

    @SuppressLint("MissingInflatedId")
    public FeedbackPopup(
            final Context context, RecommandVideosEntity recommandVideosEntity,String setName, OooO00o callback) {
        super(context);
        this.callback= callback;
        final View popupView = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback_video, null);


        closeButton = popupView.findViewById(R.id.iv_feedback_close);
        submitButton = popupView.findViewById(R.id.tv_feedback_submit);
        nameView = popupView.findViewById(R.id.tv_name);
        inputEdit = popupView.findViewById(R.id.et_input);
        tagList = popupView.findViewById(R.id.rv_list);
        tagList.setLayoutManager(new GridLayoutManager(context,2));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With a null entity the box starts empty. For type_pid 1 the text is just "Name ";
        // otherwise it is "Name SetName ". The trailing space separates what the user types next.
        if(recommandVideosEntity!=null){
            if(recommandVideosEntity.getType_pid()==1){
                inputEdit.setText(recommandVideosEntity.getVod_name()+" ");
            }else {
                inputEdit.setText(recommandVideosEntity.getVod_name()+" "+setName+" ");
            }
        // Moves the cursor to the end of the pre-filled text.
        inputEdit.setSelection(inputEdit.length());
        }

        // Skipped when Oooo000.OooO00o reports true for the stored string, which leaves the grid
        // empty. Otherwise "a,b,c" yields three entries in stored order, "a,,b" yields an entry
        // with an empty title, and trailing commas are dropped by split.
        if(!Oooo000.OooO00o(AdPrefs.getVodFeedbackTags())){
            String str = AdPrefs.getVodFeedbackTags();
            List<String> list = Arrays.asList(str.split(","));
            for (int i = 0; i < list.size(); i++) {
                VodFeedbackEntry entry = new VodFeedbackEntry();
                entry.setTitle(list.get(i));
                feedbackEntries.add(entry);
            }
        }

        tagAdapter = new FeedbackTagVertalAdapter(context,feedbackEntries);
        tagList.setAdapter(tagAdapter);
        tagAdapter.setOnTagClickListener(new FeedbackTagVertalAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int pos) {
                // The adapter moves the check flag inside the shared list. The submit button is
                // then restyled as active, and nothing here restyles it back.
                tagAdapter.updateSelection(feedbackEntries, pos);

                submitButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If more than one entry were checked, the loop keeps the title of the last one.
                if(feedbackEntries.size()>0){

                    for (VodFeedbackEntry entry : feedbackEntries) {
                        if(entry.isCheck()){
                            selectedTag = entry.getTitle();
                        }
                    }
                }

                // Shows "请选择标签" through o000oOoO.OooO0OO and returns without calling the listener.
                if(Oooo000.OooO00o(selectedTag)){
                    o000oOoO.OooO0OO("请选择标签");
                    return;
                }
                // Trimmed, so the trailing space from the pre-filled text is not sent; the content
                // may be an empty string.
                inputText = inputEdit.getText().toString().trim();

                // The popup stays open after a submit; it is closed only by the close button, an
                // outside touch or a dismiss call elsewhere.
                if(listener!=null){
                    listener.onSubmit(selectedTag,inputText);
                }

            }
        });

        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRapidTap();
            }
        });

        //设置弹窗的View
        this.setContentView(popupView);
        //设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗可点击
        this.setTouchable(true);

        // Combined with the background drawable set below, a touch outside the content dismisses
        // the popup.
        this.setOutsideTouchable(true);
        //设置弹窗可聚焦
        setFocusable(true);

        //设置窗体背景色
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }
    /**
     * Shifts the window left by one and stores the current uptime in the last slot. The check
     * passes when the oldest of the six stamps is within 3000 ms of now. Example: taps at 10000,
     * 10500, 11000, 11500, 12000 and 12500 ms give clickTimes[0] = 10000 >= 12500 - 3000 = 9500,
     * so the message is shown.
     */
    private void checkRapidTap() {
        //3秒内连续点击6次时提示
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
            // Resetting the window means another message needs six fresh taps.
            clickTimes = new long[6];
            // The shown text comes from callback.OooOoO(); without a callback the taps have no
            // visible effect.
            if (callback!=null) {
                o000oOoO.OooO0OO(callback.OooOoO());
            }
        }
    }



    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    // 定义一个接口用于传递数据
    public interface FeedbackListener {
        void onSubmit(String tag,String content);
    }

    /**
     * On API 24 and above, the height is recomputed from the screen height minus the anchor's
     * visible bottom, plus 100 px. For example, a 2000 px screen with the anchor bottom at 600
     * gives 1500. Below 24, the MATCH_PARENT height from the constructor is kept.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+100;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

}
