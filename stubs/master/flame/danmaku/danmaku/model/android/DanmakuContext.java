// Stand-in for DanmakuFlameMaster 0.9.x master.flame.danmaku.danmaku.model.android.DanmakuContext
// (not on Maven Central): the display settings, set through the obfuscated chain the app calls.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory OooOOoo = new DanmakuFactory(this);
    public int style;
    public float styleValue;
    public boolean duplicateMerging;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public Map<Integer, Integer> maxLines = new HashMap<>();
    public Map<Integer, Boolean> overlapping = new HashMap<>();
    public int margin;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Text style (e.g. 2 = stroke) and its width. */
    public DanmakuContext OoooO0(int style, float value) {
        this.style = style;
        this.styleValue = value;
        return this;
    }

    /** Merging of duplicate items. */
    public DanmakuContext OoooOO0(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    /** Scroll speed factor: larger is slower. */
    public DanmakuContext OoooOo0(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    /** Text scale. */
    public DanmakuContext OoooOOo(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Maximum lines per type. */
    public DanmakuContext OoooOOO(Map<Integer, Integer> maxLines) {
        this.maxLines = maxLines != null ? maxLines : new HashMap<>();
        return this;
    }

    /** Whether items of a type may overlap. */
    public DanmakuContext Oooo0oO(Map<Integer, Boolean> overlapping) {
        this.overlapping = overlapping != null ? overlapping : new HashMap<>();
        return this;
    }

    /** Margin between lines, in px. */
    public DanmakuContext OoooO00(int margin) {
        this.margin = margin;
        return this;
    }
}
