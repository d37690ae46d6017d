// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): fast-forward (long press)
// gesture listener.
package chuangyuan.ycj.videolibrary.listener;

public interface OooOOO0 {
    void OooO00o(int type);
}
