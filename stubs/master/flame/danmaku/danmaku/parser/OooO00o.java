// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): the base danmaku parser.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.OooOo;

public abstract class OooO00o {
    private IDisplayer displayer;

    /** Parses the source into items. */
    protected abstract OooOo OooO0o0();

    /** The displayer set by the view that prepared this parser. */
    public IDisplayer OooO0O0() {
        return displayer;
    }

    public OooOo parse(IDisplayer displayer) {
        this.displayer = displayer;
        return OooO0o0();
    }
}
