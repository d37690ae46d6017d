// Stand-in for DanmakuFlameMaster 0.9.x master.flame.danmaku.ui.widget.DanmakuView (not on Maven
// Central): a View that keeps the items added to it and draws each one's text while the danmaku
// clock is inside its time window (type 1 scrolls right to left on its own line, others stay
// centred), following the DanmakuContext's text scale, speed, line and margin settings.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.OooO0OO;
import master.flame.danmaku.controller.OooOO0;
import master.flame.danmaku.danmaku.model.OooO0o;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.OooO00o;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DanmakuView extends View implements OooOO0 {
    private final List<OooO0o> items = new ArrayList<>();
    private final Map<OooO0o, Integer> lines = new IdentityHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final master.flame.danmaku.danmaku.model.OooOO0 timer = new master.flame.danmaku.danmaku.model.OooOO0();
    private OooO0OO.OooO0o callback;
    private DanmakuContext context = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long baseTime;
    private long baseRealtime;
    private int nextLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean running() {
        return started && !paused;
    }

    /** The danmaku clock in ms. */
    public long getCurrentTime() {
        return baseTime + (running() ? SystemClock.elapsedRealtime() - baseRealtime : 0);
    }

    private void rebase() {
        baseTime = getCurrentTime();
        baseRealtime = SystemClock.elapsedRealtime();
    }

    @Override
    public void setCallback(OooO0OO.OooO0o callback) {
        this.callback = callback;
    }

    @Override
    public void OooO0Oo(OooO00o parser, DanmakuContext danmakuContext) {
        context = danmakuContext;
        final float density = getResources().getDisplayMetrics().density;
        synchronized (items) {
            items.addAll(parser.parse(() -> density).items());
        }
        prepared = true;
        post(() -> {
            if (callback != null && prepared) callback.OooO();
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void OooOO0O(boolean enabled) {
        setDrawingCacheEnabled(enabled);
    }

    @Override
    public void OooO00o(OooO0o item) {
        synchronized (items) {
            items.add(item);
        }
        invalidate();
    }

    /** All items held. */
    public List<OooO0o> getItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public void OooO0OO(long time) {
        baseTime = time;
        baseRealtime = SystemClock.elapsedRealtime();
        started = true;
        paused = false;
        invalidate();
    }

    @Override
    public void start() {
        rebase();
        started = true;
        paused = false;
        invalidate();
    }

    @Override
    public void pause() {
        rebase();
        paused = true;
    }

    @Override
    public void resume() {
        rebase();
        paused = false;
        invalidate();
    }

    @Override
    public void toggle() {
        if (paused) resume();
        else pause();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    public void OooO0O0() {
        shown = false;
        setVisibility(INVISIBLE);
    }

    @Override
    public void release() {
        prepared = false;
        started = false;
        synchronized (items) {
            items.clear();
        }
        lines.clear();
        if (callback != null) callback.OooO0o();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !shown) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.OooO0oO(timer);
        float density = getResources().getDisplayMetrics().density;
        for (OooO0o item : getItems()) {
            if (item.OooO0OO_3 == null || now < item.time || now >= item.time + item.duration) continue;
            float size = (item.OooOO0O > 0 ? item.OooOO0O : 18 * density) * context.scaleTextSize;
            paint.setTextSize(size);
            String text = item.OooO0OO_3.toString();
            float width = paint.measureText(text) + 2 * item.OooOOO0;
            Integer line = lines.get(item);
            if (line == null) {
                Integer max = context.maxLines.get(item.type);
                line = max != null && max > 0 ? nextLine++ % max : nextLine++ % 8;
                lines.put(item, line);
                if (callback != null) callback.OooOO0(item);
            }
            float progress = (now - item.time) / (float) item.duration;
            float x = item.type == 1 ? getWidth() - progress * (getWidth() + width) : (getWidth() - width) / 2;
            float y = item.OooOOO0 + (line + 1) * (size + context.margin);
            if (item.type == 4) y = getHeight() - line * (size + context.margin) - item.OooOOO0;
            if (context.style == 2) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(context.styleValue);
                paint.setColor(Color.BLACK);
                canvas.drawText(text, x + item.OooOOO0, y, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(item.OooO0o != 0 ? item.OooO0o : Color.WHITE);
            canvas.drawText(text, x + item.OooOOO0, y, paint);
        }
        if (running()) postInvalidateOnAnimation();
    }
}
