// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the bus event type the app
// subscribes to, posted when the user pauses the player.
package chuangyuan.ycj.videolibrary.bean;

public class OooO00o {
}
