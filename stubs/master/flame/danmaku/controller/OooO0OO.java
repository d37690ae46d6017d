// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): holder of the drawing callback type.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.OooOO0;

public final class OooO0OO {
    private OooO0OO() {
    }

    public interface OooO0o {
        /** The view is prepared. */
        void OooO();

        /** Drawing stopped (released). */
        void OooO0o();

        /** The clock moved. */
        void OooO0oO(OooOO0 timer);

        /** An item came on screen. */
        void OooOO0(master.flame.danmaku.danmaku.model.OooO0o item);
    }
}
