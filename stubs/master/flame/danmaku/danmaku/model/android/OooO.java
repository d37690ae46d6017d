// Stand-in for DanmakuFlameMaster 0.9.x (not on Maven Central): a list-backed collection of items.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.OooO0o;
import master.flame.danmaku.danmaku.model.OooOo;

import java.util.ArrayList;
import java.util.List;

public class OooO implements OooOo {
    private final List<OooO0o> items = new ArrayList<>();

    @Override
    public void addItem(OooO0o item) {
        items.add(item);
    }

    @Override
    public List<OooO0o> items() {
        return items;
    }
}
