// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): volume-gesture listener.
package chuangyuan.ycj.videolibrary.listener;

public interface OooOOOO {
    void OooO00o(int max, int current);
}
