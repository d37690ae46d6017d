// Stand-in for DanmakuFlameMaster 0.9.x master.flame.danmaku.danmaku.model.IDisplayer (not on Maven
// Central): what the items are drawn on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Screen density. */
    float OooO();
}
