/*
 * Holds one ad item's material fields and builds its tracking report URLs. Each instance gets its
 * own macro map when it is created, holding placeholders that map to themselves, timestamps and
 * identifiers from DormeLorConf.deviceInfo. setClickTime writes into that shared map, and
 * getNotifyUrls refreshes the timestamps in it before filling them into the URLs of matching track
 * events. So setClickTime must run before getNotifyUrls for the click time to appear in the
 * reported URLs.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dormelor.sdk.DormeLorConf;
import com.dormelor.sdk.event.http.databean.ItemEventType;
import com.dormelor.sdk.event.http.databean.ItemKeyValue;
import com.dormelor.sdk.event.http.databean.ItemRewardFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class VideoParam implements Serializable {

    /**
     * 请求返回的requestId
     */
    public String requestId = "";

    /**
     * 物料视频的地址
     */
    public String videoUrl = "";

    /**
     * 物料点击之后的落地页
     */
    public String landingPage = "";

    /**
     * 物料图标地址
     */
    public String iconUrl = "";

    /**
     * 物料图片地址
     */
    public String imageUrl = "";

    /**
     * 物料唤醒url
     */
    public String wakeUpUrl = "";

    /**
     * 唤起该广告的 App 的 ID
     */
    public String thAppId = "";

    /**
     * 唤起该广告时需要的 slot id
     */
    public String thAdsId = "";


    /**
     * 上报地址
     */
    public String reportsJcUrl = "";

    public String jsSource = "";

    public int jsLoad = 0;

    public int hotArea = 0;
    /**
     * 视频时长
     */
    public int videoDuration;

    /**
     * 视频关闭状态
     */
    public int closeStatus;

    /**
     * Defaults to NONE and FORCE defaults to UN_FORCE, so an item with no parsed values for these
     * never has a null enum here.
     */
    public InteractionType interactionType = InteractionType.NONE;

    public ForceType force = ForceType.UN_FORCE;

    public String orderId = "";

    public int expireType = 0;

    /**
     * 上报的宏替换
     */
    public final HashMap<String, String> eventMap = createMacroMap();

    /**
     * item_event_type类型跟踪链接
     */
    public List<ItemEventType> trackEvents;

    public List<ItemKeyValue> keyValues;

    public List<ItemRewardFlow> rewardFlows;
    /**
     * Runs once per instance through the eventMap initializer, so the timestamps and device values
     * are taken at construction. Keys mapped to themselves leave their placeholder text unchanged
     * in a URL until something overwrites the entry.
     */
    public static HashMap<String,String> createMacroMap(){
        HashMap<String,String> map = new HashMap<>();
        map.put("__REQ_WIDTH__","__REQ_WIDTH__");
        map.put("__REQ_HEIGHT__","__REQ_HEIGHT__");
        map.put("__WIDTH__","__WIDTH__");//上报组件宽
        map.put("__HEIGHT__","__HEIGHT__"); //上报组件高
        map.put("__DOWN_X__","__DOWN_X__"); //按下横坐标
        map.put("__DOWN_Y__","__DOWN_Y__"); //按下纵坐标
        map.put("__UP_X__","__UP_X__");//抬起横坐标
        map.put("__UP_Y__","__UP_Y__");//抬起纵坐标
        // Whole seconds by integer division, so 12345678 ms becomes "12345"; getNotifyUrls
        // replaces both timestamps with fresh values on each call.
        map.put("__TS_S__",System.currentTimeMillis()/1000+"");//时间戳 单位：秒
        map.put("__TS__",System.currentTimeMillis()+""); //时间戳 单位：毫秒
        map.put("__CLICK_TIME_START__","__CLICK_TIME_START__");//点击开始时间
        map.put("__CLICK_TIME_END__","__CLICK_TIME_END__");//点击结束时间
        map.put("__DURATION__","__DURATION__");//物料总时长
        map.put("__PLAY_BEGIN_TIME__","0"); //视频播放开始时间
        map.put("__PLAY_END_TIME__","__PLAY_END_TIME__");//视频播放结束时间
        map.put("__PROGRESS__","__PROGRESS__");//视频播放进度
        map.put("__PROGRESS_MS__","__PROGRESS_MS__");//视频播放进度 单位：毫秒
        map.put("__RESPONSE_TIME__","__RESPONSE_TIME__");//广告物料 load 响应时长
        map.put("__READY_TIME__","__READY_TIME__");//广告加载成功时间
        map.put("__SHOW_TIME__","__SHOW_TIME__");//广告展示时间
        map.put("__CLICK_TIME__","__CLICK_TIME__");//点击时间
        map.put("__MAC__",DormeLorConf.deviceInfo.mac); //mac地址
        map.put("__ADID__",DormeLorConf.deviceInfo.adid);
        // The hashed, upper-cased IMEI goes under this key, while the raw value is kept under
        // __IMEIIMEI__; the two keys do not overlap as substrings, so each is replaced separately.
        map.put("__IMEI__",HashUtil.hash(DormeLorConf.deviceInfo.imei).toUpperCase());
        map.put("__IMEIIMEI__",DormeLorConf.deviceInfo.imei);
        map.put("__OAID__",DormeLorConf.deviceInfo.oaid);
        map.put("__IP__","__IP__");
        map.put("__DP_REASON__","__DP_REASON__");
        map.put("__DPLINK__","2");
        return map;
    }

    //取出指定事件类型的跟踪链接，并替换其中的宏
    public ArrayList<String> getNotifyUrls(String s){
        ArrayList<String> list = new ArrayList<>();
        // With null or empty trackEvents no map entry is touched and an empty list is returned.
        if(trackEvents!=null&&trackEvents.size()>0){
            String ts_s = System.currentTimeMillis()/1000+"";
            // Writes into the shared eventMap, so the refreshed times stay there for later calls
            // and for toString.
            eventMap.put("__TS_S__",ts_s);
            String ts = TimeUtil.appendMillis(new StringBuilder());
            eventMap.put("__TS__",ts);
            // Turns the list into text with toString and parses it back with fastjson, so this
            // only works where that text is a JSON array of event objects.
            List<ItemEventType> events = JSON.parseArray(trackEvents.toString(), ItemEventType.class);
            for (int i = 0; i <events.size() ; i++) {
                ItemEventType event = events.get(i);
                String notify_url = event.getNotify_url();
                // The type must be non-empty and equal s exactly, case-sensitive; other events are
                // skipped.
                if(!TextUtils.isEmpty(event.getEvent_type())&&s.equals(event.getEvent_type())){
                    Set<String> strings = eventMap.keySet();
                    for (Object key: strings) {
                        if(notify_url.contains(key.toString())){
                            // String.replace swaps every occurrence, e.g.
                            // "t=__TS__&c=__CLICK_TIME__" with click time "99" becomes "t=<current
                            // ms>&c=99"; keys left as placeholders give back the same text.
                            notify_url = notify_url.replace(key.toString(),eventMap.get(key).toString());
                        }
                    }
                    // One URL per matching event, in trackEvents order, with duplicates kept.
                    list.add(notify_url);
                }

            }
        }
        return list;
    }

    public void setClickTime(String clickTime){
        // The value stays in the map until set again, so later reports of any event type reuse
        // this click time.
        eventMap.put("__CLICK_TIME__",clickTime);
    }

    public enum InteractionType{
        /**
         * 快端类型
         */
        QUICK_APP,

        /**
         * 唤端类型
         */
        WAKE_UP,

        /**
         * html5类型
         */
        H5,

        /**
         * 原生下载
         */
        DOWN_LOAD,
        /**
         * 无定义
         */
        NONE,

        WX_MINI
    }

    public enum ForceType{
        FORCE, //强制跳转
        UN_FORCE //不强制跳转
    }
    /**
     * Covers all the data fields except keyValues and rewardFlows, and prints the whole macro map,
     * device identifiers included.
     */
    @Override
    public String toString() {
        return "VideoParam{" +
                "requestId='" + requestId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", LandingPage='" + landingPage + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", wakeUpUrl='" + wakeUpUrl + '\'' +
                ", thAppId='" + thAppId + '\'' +
                ", thAdsId='" + thAdsId + '\'' +
                ", reportsJcUrl='" + reportsJcUrl + '\'' +
                ", jsSource='" + jsSource + '\'' +
                ", jsLoad=" + jsLoad +
                ", hotArea=" + hotArea +
                ", video_duration=" + videoDuration +
                ", close_status=" + closeStatus +
                ", interactionType=" + interactionType +
                ", force=" + force +
                ", orderId='" + orderId + '\'' +
                ", expireType=" + expireType +
                ", track_event=" + trackEvents +
                ", eventMap=" + eventMap +
                '}';
    }
}
