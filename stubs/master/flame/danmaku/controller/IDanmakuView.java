// Stand-in for DanmakuFlameMaster 0.9.x master.flame.danmaku.controller.IDanmakuView (not on Maven
// Central), under the plain name the app also uses.
package master.flame.danmaku.controller;

public interface IDanmakuView {
    boolean isPrepared();

    void pause();

    void release();
}
