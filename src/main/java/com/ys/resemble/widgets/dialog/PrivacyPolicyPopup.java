/*
 * Builds a full-screen consent popup whose body is one styled text made from five parts. Grey
 * sentences alternate with two differently colored links, which open AgreementActivity with a
 * "flag" extra of 2 or 1. The constructor joins the parts, enables link clicks and wires the
 * cancel and confirm buttons to a PrivacyPolicyListener. Neither button dismisses the popup
 * itself; each only reports the choice. ClickableLinkSpan adapts a View.OnClickListener to a
 * ClickableSpan and drops the default underline.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.AgreementActivity;

public class PrivacyPolicyPopup extends PopupWindow {

    private TextView titleView, cancelView, sureView, contentView;
    /**
     * Set through setListener; taps on cancel or confirm are ignored while it is null.
     */
    public PrivacyPolicyListener listener;

    public PrivacyPolicyPopup(Context context) {
        super(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_privacy_policy, null);
        titleView = (TextView) view.findViewById(R.id.tv_pop_title);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        contentView = (TextView) view.findViewById(com.fn.sdk.R.id.tv_content);
        titleView.setText("蜗牛视频隐私协议政策");
        // Parts are appended in reading order. Each SpannableString carries its own spans into the
        // builder, so every span range runs from 0 to that part's own length, not to an offset in
        // the joined text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        /**
         * 创建一个 SpannableString对象
         */
        SpannableString sp1 = new SpannableString("\t\t\t\t欢迎使用“蜗牛视频”，在您使用本APP服务之前，请充分理解“用户协议”和“隐私政策”各条款，我们将严格按照经您同意的各项条款收集、使用您的个人信息，以便为您提供更好的服务。\n\t\t\t\t为确保您正常使用蜗牛视频请仔细阅读");
        /**
         * 设置事件
         */
        sp1.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, sp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 设置文字颜色
         */
        sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, sp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 将第一部分添加到spannableStringBuilder
         */
        spannableStringBuilder.append(sp1);

        /**
         * 创建一个 SpannableString对象
         */
        SpannableString sp2 = new SpannableString("《蜗牛视频隐私政策》");
        /**
         * 设置事件
         */
        sp2.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AgreementActivity from the popup's context with flag 2 for the
                // privacy-policy link; the user-agreement link further down passes 1 instead.
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("flag", 2);
                context.startActivity(intent);
            }
        }), 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 设置文字颜色
         */
        sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_42BD56)), 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 将第二部分添加到spannableStringBuilder
         */
        spannableStringBuilder.append(sp2);

        /**
         * 创建一个 SpannableString对象
         */
        SpannableString sp3 = new SpannableString("与");
        /**
         * 设置事件
         */
        sp3.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, sp3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 设置文字颜色
         */
        sp3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, sp3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 将第三部分添加到spannableStringBuilder
         */
        spannableStringBuilder.append(sp3);

        /**
         * 创建一个 SpannableString对象
         */
        SpannableString sp4 = new SpannableString("《蜗牛视频用户协议》");
        /**
         * 设置事件
         */
        sp4.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same route as the privacy-policy link, but with flag 1.
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        }), 0, sp4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 设置文字颜色
         */
        sp4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_42BD56)), 0, sp4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 将第四部分添加到spannableStringBuilder
         */
        spannableStringBuilder.append(sp4);

        /**
         * 创建一个 SpannableString对象
         */
        SpannableString sp5 = new SpannableString("了解详细信息。如您同意，请点击同意开始接受我们的服务。");
        /**
         * 设置事件
         */
        sp5.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, sp5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 设置文字颜色
         */
        sp5.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, sp5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * 将第五部分添加到spannableStringBuilder
         */
        spannableStringBuilder.append(sp5);

        contentView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // neither link would open AgreementActivity.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside touches do not dismiss the popup, which keeps the user on the cancel and confirm
        // buttons until the listener reacts.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }

    /**
     * Inner span that forwards clicks to a wrapped listener. Its single onClick override satisfies
     * both ClickableSpan and View.OnClickListener.
     */
    class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces ClickableSpan's default underlined look: the text takes the paint's
            // linkColor and has no underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The wrapped listener is called without a null check, so every ClickableLinkSpan must
            // be built with one, as each span in the constructor is.
            listener.onClick(widget);
        }
    }

    public interface PrivacyPolicyListener {
        void onCancel();

        void onSure();
    }

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 and later, the height is set to the screen height minus the anchor's visible
        // bottom, plus 100. For example, a 1920-pixel screen and an anchor ending at 400 give
        // 1620. Older levels keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }
}
