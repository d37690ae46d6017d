// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): a collection of danmaku items.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface OooOo {
    void addItem(OooO0o item);

    List<OooO0o> items();
}
