// Stand-in for DanmakuFlameMaster 0.9.x master.flame.danmaku.danmaku.model.android.DanmakuFactory
// (not on Maven Central): makes items that follow the context's speed setting.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.OooO0o;

public class DanmakuFactory {
    static final long BASE_DURATION_MS = 3800;

    private final DanmakuContext context;

    DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** A new item of the type, or null for a type this view cannot show. */
    public OooO0o OooO0O0(int type) {
        if (type < 1 || type > 7) return null;
        return new OooO0o(type, (long) (BASE_DURATION_MS * context.scrollSpeedFactor));
    }
}
