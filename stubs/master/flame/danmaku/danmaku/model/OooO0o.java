// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): one danmaku item, with the fields
// the app sets.
package master.flame.danmaku.danmaku.model;

import java.util.Map;

public class OooO0o {
    /** Extra data. */
    public Map<Object, Object> OooO0o0;
    /** Text. */
    public CharSequence OooO0OO_3;
    /** Padding in px. */
    public int OooOOO0;
    /** Priority. */
    public int OooOOO;
    /** Sent live by the user. */
    public boolean OooOoO0;
    /** Text size in px. */
    public float OooOO0O;
    /** Text colour. */
    public int OooO0o;
    /** Type (1 scrolls right to left, others stay fixed). */
    public final int type;
    /** Time in ms on the danmaku clock. */
    public long time;
    /** How long it stays on screen, in ms. */
    public long duration;

    public OooO0o(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    /** Sets the time. */
    public void OooOoOO(long time) {
        this.time = time;
    }
}
