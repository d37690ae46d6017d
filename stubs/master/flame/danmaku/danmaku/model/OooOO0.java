// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): the danmaku clock.
package master.flame.danmaku.danmaku.model;

public class OooOO0 {
    public long currMillisecond;
}
