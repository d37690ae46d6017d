/*
 * Shows a full-screen popup describing one recommended video. The constructor fills the poster,
 * title and actor line from the given entity and wires two buttons. The close button resets
 * ClipboardReader and dismisses the popup. The submit button only hands the entity to the
 * OnceVideoListener set through setListener and does not close the popup. showAsDropDown resizes
 * the window on newer platforms before showing it below an anchor.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;
import com.ys.resemble.widgets.glide.GlideUtils;

import me.goldze.mvvmhabit.utils.Oooo000;

public class OnceVideoPopup extends PopupWindow {

    /**
     * Null until setListener is called; while it is null, a submit tap does nothing.
     */
    public OnceVideoListener listener;
    private ImageView closeView;
    private TextView submitView, nameView, actorView;
    private RoundedImageView imageView;

    public OnceVideoPopup(Context context, RecommandVideosEntity entity) {
        super(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_once_video, null);
        closeView = (ImageView) view.findViewById(R.id.iv_feedback_close);
        submitView = (TextView) view.findViewById(R.id.tv_feedback_submit);

        imageView = (RoundedImageView) view.findViewById(com.fn.sdk.R.id.iv_image);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        actorView = (TextView) view.findViewById(R.id.tv_actor);

        // The poster loads only when the entity exists, Oooo000.OooO00o returns false for the
        // picture and the picture begins with "http". Otherwise the layout's own image stays, and
        // ic_video_default serves as both placeholder and error image.
        if (entity != null && !Oooo000.OooO00o(entity.getVod_pic()) && entity.getVod_pic().startsWith("http")) {
            GlideUtils.loadImage(context, entity.getVod_pic(), R.drawable.ic_video_default, R.drawable.ic_video_default, imageView, false);
        }
        if (!Oooo000.OooO00o(entity.getVod_name())) {
            nameView.setText(entity.getVod_name());
        }
        // When Oooo000.OooO00o returns true for the actor string, a fixed "unknown" label follows
        // the same prefix instead of the actor.
        if (Oooo000.OooO00o(entity.getVod_actor())) {
            actorView.setText("主演：未知");
        } else {
            actorView.setText("主演：" + entity.getVod_actor());
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardReader.reset();
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubmit(entity);
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside taps do not dismiss the popup and it takes no focus, so its two buttons are what
        // close or submit it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }

    public interface OnceVideoListener {
        void onSubmit(RecommandVideosEntity entity);
    }

    public void setListener(OnceVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        // From API 24 (N) on, the height becomes the screen height minus the anchor's visible
        // bottom, plus 100 pixels; for example 2340 − 300 + 100 = 2140. Below that level, the
        // MATCH_PARENT height set in the constructor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }
}
