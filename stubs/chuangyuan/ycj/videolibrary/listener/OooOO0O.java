// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): brightness-gesture listener.
package chuangyuan.ycj.videolibrary.listener;

public interface OooOO0O {
    void OooO0O0(int max, int current);
}
