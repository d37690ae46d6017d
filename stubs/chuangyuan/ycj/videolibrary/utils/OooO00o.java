// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): holder of the progress
// listener type that the control view reports to.
package chuangyuan.ycj.videolibrary.utils;

public final class OooO00o {
    private OooO00o() {
    }

    public interface OooO0O0 {
        void OooO0O0(long position, long bufferedPosition, long duration);
    }
}
