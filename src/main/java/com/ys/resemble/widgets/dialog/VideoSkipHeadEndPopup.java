/*
 * Shows a popup with two seek bars that set how much to skip at the head and at the end of one
 * video, keyed by the id passed in. The constructor loads any saved entry from VideoSkipDao into
 * the bars and their labels, and each bar's listener keeps its label equal to its progress. On
 * confirm the labels are parsed back into numbers. If both are at or below zero the stored row is
 * removed; otherwise a new VideoSkipEntry is written. In both cases a VideoSkipEvent is handed to
 * OooO0O0 and the popup closes.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.data.local.VideoSkipDao;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.event.VideoSkipEvent;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import java.util.List;

import me.goldze.mvvmhabit.bus.OooO0O0;
import me.goldze.mvvmhabit.utils.o000oOoO;

/**
 * 片头尾设置
 */
public class VideoSkipHeadEndPopup extends PopupWindow implements View.OnClickListener{

    /**
     * The text views are also the source of the values saved on confirm, so they must stay in step
     * with the seek bars.
     */
    private TextView headTextView,endTextView;
    private SeekBar headSeekBar,endSeekBar;
    private Button cancelButton,sureButton;

    public VideoSkipHeadEndPopup(VideoPlayDetailActivity activity, Context context, int videodId) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_skip_head_end,null);

        this.headTextView = view.findViewById(R.id.tv_head);
        this.endTextView = view.findViewById(R.id.tv_end);
        this.headSeekBar = view.findViewById(R.id.seekBarHead);
        this.endSeekBar = view.findViewById(R.id.seekBarEnd);
        this.cancelButton = view.findViewById(R.id.btn_cancel);
        this.sureButton = view.findViewById(R.id.bt_sure);

        //查询数据
        List<VideoSkipEntry> items = VideoSkipDao.getInstance().queryItemSkipVideo(videodId);
        // Only the first matching entry is used; with none, the bars and labels keep whatever the
        // layout sets.
        if (items.size()>0){
            this.headSeekBar.setProgress(items.get(0).getProgress_head());
            this.endSeekBar.setProgress(items.get(0).getProgress_end());
            this.headTextView.setText(""+items.get(0).getProgress_head());
            this.endTextView.setText(""+items.get(0).getProgress_end());
        }
        // Updates the label on every change, including calls to setProgress, so the confirm
        // handler always reads the bar's current value.
        headSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                headTextView.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        endSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                endTextView.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoSkipHeadEndPopup.this.dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 如果片头片尾时长都为0，则删除数据库的数据
                 */
                if (Integer.parseInt(headTextView.getText().toString())<=0&&Integer.parseInt(endTextView.getText().toString())<=0){
                    // Reached only when both values are zero or less; the row is deleted only if
                    // it exists, and the event carries null instead of an entry.
                    if (VideoSkipDao.getInstance().isExist(videodId)){
                        VideoSkipDao.getInstance().deleteSkipVideoById(videodId);//删除数据
                    }
                    OooO0O0.OooO00o().OooO0O0(new VideoSkipEvent(null));
                }else {
                    // For example, head 30 and end 0 still takes this branch, since clearing needs
                    // both values at or below zero; the entry uses the video id as its id.
                    VideoSkipEntry items = new VideoSkipEntry();
                    items.setId(videodId);
                    items.setProgress_head(Integer.parseInt(headTextView.getText().toString()));
                    items.setProgress_end(Integer.parseInt(endTextView.getText().toString()));

                    VideoSkipDao.getInstance().insertSkipVideo(items);//插入数据

                    OooO0O0.OooO00o().OooO0O0(new VideoSkipEvent(items));
                    o000oOoO.OooO0OO("片头尾设置成功");
                }
                VideoSkipHeadEndPopup.this.dismiss();
            }
        });

        setContentView(view);
        // -2 and -1 are ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT, so the width wraps
        // the content and the height fills the parent until showAsDropDown replaces it.
        setWidth(-2);
        setHeight(-1);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(false);
        //设置背景
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        //设置为全屏
        getContentView().setSystemUiVisibility(5894);
        //测量view  为后面获取view的宽高做准备
        view.measure(0,0);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        update();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void showAsDropDown(View v) {
        //如果是7.0及以上的手机，重新计算弹窗高度
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and up the height becomes the space below the anchor plus 100 pixels; for
            // a 1920-pixel screen and an anchor whose visible bottom is at 600, the height is
            // 1420. On older versions the height from the constructor stays.
            Rect rect = new Rect();
            //获取view在整个屏幕内的矩形坐标
            v.getGlobalVisibleRect(rect);
            //获取屏幕的高度
            int screenHeight = v.getResources().getDisplayMetrics().heightPixels;
            int height = screenHeight - rect.bottom;
            setHeight(height + 100);
        }
        super.showAsDropDown(v);
    }
}
