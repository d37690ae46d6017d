// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): the danmaku view interface under its
// obfuscated name, as the app calls it.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.OooO0o;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.OooO00o;

public interface OooOO0 extends IDanmakuView {
    void setCallback(OooO0OO.OooO0o callback);

    /** Prepares the view with the parser's items and the context's settings. */
    void OooO0Oo(OooO00o parser, DanmakuContext context);

    /** Turns the drawing cache on or off. */
    void OooOO0O(boolean enabled);

    /** Adds one item. */
    void OooO00o(OooO0o item);

    /** Moves the danmaku clock to this time (ms). */
    void OooO0OO(long time);

    void start();

    void resume();

    void toggle();

    void show();

    /** Hides the items. */
    void OooO0O0();

    boolean isPaused();
}
