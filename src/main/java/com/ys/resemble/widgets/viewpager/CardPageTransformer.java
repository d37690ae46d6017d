/*
 * Turns ViewPager pages into a stacked card deck. Pages to the right are shifted back over the
 * current one, shrunk and pushed down, while the page leaving to the left rotates and fades out.
 * Pages at or past the offscreen limit, and pages fully off to the left, are hidden.
 */
package com.ys.resemble.widgets.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {
    private int pageLimit;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The limit is read on every call, so a change to the pager's offscreen limit shows on the
        // next frame; the page's parent must be a ViewPager.
        pageLimit = ((ViewPager) page.getParent()).getOffscreenPageLimit();
        if (position > -1 && position < 0) {
            // At position -0.5 the page is rotated -15 degrees and drawn at alpha 0.5.
            page.setRotation(30 * position);
            page.setAlpha(1 + position);
        } else if (position > pageLimit - 1) {
            // Alpha is 1 minus the fractional part of position, so the last card fades in as it
            // nears the limit; position 2.25 gives alpha 0.75.
            page.setAlpha((float) (1 - position + Math.floor(position)));
        } else {
            page.setRotation(0);
            page.setAlpha(1f);
        }

        if (position == 0) {
            page.setScaleX(0.85f);
            page.setScaleY(0.85f);
        } else {
            // Position 1 gives scale 0.75 and position 2 gives 0.65; the min caps a page moving
            // left (negative position) at 0.85.
            float scaleFactor = 0.85f - 0.1f * position;
            page.setScaleX(Math.min(scaleFactor, 0.85f));
            page.setScaleY(Math.min(scaleFactor, 0.85f));
        }

        if (position >= 0) {
            page.setTranslationY(130 * position);
            // Shifting left by one page width per position stacks every right-hand page on the
            // current one, with a 130 px step down per page.
            page.setTranslationX(-page.getWidth() * position);
        }
        if (position >= pageLimit || position <= -1) {
            page.setVisibility(View.INVISIBLE);
        } else {
            page.setVisibility(View.VISIBLE);
        }
    }
}
