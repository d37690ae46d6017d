/*
 * Renders emoji from two XML arrays loaded by init: a list of code points and a parallel list of
 * drawable resource IDs. buildEmojiText scans a string, and for each char or surrogate pair whose
 * code point is listed it decodes the matching bitmap, sizes it to an emojiSize square, and
 * attaches a span that draws it centred in the line. init must run first, since it sets the static
 * context and fills both lists. The other accessors expose the lists by index.
 */
package com.green.hand.library;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;

public class EmojiManager {
    public static Context context;

    /**
     * emojiCodes and emojiResIds are parallel: index i of one pairs with index i of the other,
     * which init guards by requiring both arrays to have the same length.
     */
    private static List<Integer> emojiCodes = new ArrayList<>();
    private static List<Integer> emojiResIds = new ArrayList<>();

    private static class EmojiImageSpan extends ImageSpan {
        public EmojiImageSpan(Drawable mDrawable) {
            super(mDrawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // 垂直居中绘制
            int transY = (bottom - top - getDrawable().getBounds().bottom) / 2 + top;
            // Translating to transY centres the drawable between top and bottom: with top 0,
            // bottom 60 and a bounds bottom of 40, the image starts 10 pixels down.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static int getEmojiCode(int codeNum) {
        return emojiCodes.get(codeNum);
    }

    /**
     * 通过表情的Unicode编码获取对应的资源ID
     *
     * @param emojiCode Unicode
     * @return emojiResIds 如果 Unicode 没有匹配到Unicode, 抛出异常
     */
    private static int getResourceId(int emojiCode) throws Resources.NotFoundException {
        for (int i = 0; i < emojiCodes.size(); i++) {
            if (emojiCodes.get(i) == emojiCode) {
                return emojiResIds.get(i);
            }
        }
        throw new Resources.NotFoundException("Unsupported emoji code <" + emojiCode + ">, which is not in Emoji list.");
    }

    /**
     * Returns a copy of resource IDs, not codes, for indexes from start up to but excluding end.
     */
    public static List<Integer> subCodes(int start, int end) {
        return new ArrayList<>(emojiResIds.subList(start, end));
    }

    public static int getCount() {
        return emojiCodes.size();
    }

    public static CharSequence buildEmojiText(String text, float emojiSize) {
        if (text == null) {
            return "";
        }

        boolean isSurrogatePair;

        int code;

        char[] chars = text.toCharArray();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

        for (int i = 0; i < chars.length; i++) {
            if (Character.isHighSurrogate(chars[i])) {
                continue;
            } else if (Character.isLowSurrogate(chars[i])) {
                // A low surrogate counts only when it follows its high surrogate; the high half
                // was skipped above, so each pair is handled once, here.
                if (i > 0 && Character.isSurrogatePair(chars[i - 1], chars[i])) {
                    code = Character.toCodePoint(chars[i - 1], chars[i]);
                    isSurrogatePair = true;
                } else {
                    continue;
                }
            } else {
                code = chars[i];
                isSurrogatePair = false;
            }

            if (emojiCodes.contains(code)) {
                // Each match decodes a fresh bitmap; getResourceId finds the code because contains
                // has just matched it.
                Bitmap src = BitmapFactory.decodeResource(context.getResources(), getResourceId(code));
                Drawable d = new BitmapDrawable(context.getResources(), src);
                d.setBounds(0, 0, (int) emojiSize, (int) emojiSize);

                EmojiImageSpan span = new EmojiImageSpan(d);

                // For a pair the span runs from the high surrogate at i - 1 to i + 1, covering
                // both chars; for a single char it covers only i.
                int end = isSurrogatePair ? i + 1 : i + 1;
                int start = isSurrogatePair ? i - 1 : i;

                stringBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return stringBuilder;
    }

    public static void init(Context context) {
        EmojiManager.context = context = context.getApplicationContext();

        Resources resources = context.getResources();
        int[] codes = resources.getIntArray(R.array.emoji_code_list);
        TypedArray resIds = resources.obtainTypedArray(R.array.emoji_res_list);

        if (codes.length != resIds.length()) {
            resIds.recycle();
            throw new IndexOutOfBoundsException("Code and resource are not match in Emoji xml.");
        }

        for (int i = 0; i < codes.length; i++) {
            emojiCodes.add(codes[i]);
            // An entry that is not a resource reference yields -1.
            emojiResIds.add(resIds.getResourceId(i, -1));
        }
        resIds.recycle();
    }


}
