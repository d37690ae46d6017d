/*
 * Gathers unrelated static helpers: a device id kept in the "deviceId" preferences, screen and
 * navigation bar measurements, clipboard copying, a reset of daily counters, score and keyword
 * text spans, and URLs for a local server on 127.0.0.1. Two groups share state: isFastDoubleClick
 * and isIntervalElapsed both read and overwrite lastClickTime, and getChannelType and its aliases
 * read a value that only initChannel stores. getDeviceId and repairDeviceId share one preference
 * entry, and buildTokenKey calls getDeviceId.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.data.local.VideoStayTimeDao;
import com.ys.resemble.server.killSelfService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooO0OO;

public class DeviceUtils {
    /**
     * Starts at 0, so the first throttle call always sees a long gap; each call of either throttle
     * method moves it to "now".
     */
    private static long lastClickTime;

    public DeviceUtils() {
    }

    /**
     * Returns null for a null context, a failed package lookup or a missing UMENG_CHANNEL entry;
     * String.valueOf turns a numeric meta-data value such as 12 into "12".
     */
    public static String getUmengChannel(Context context) {
        if (context == null) {
            return null;
        } else {
            String channel = null;

            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            channel = metaData.get("UMENG_CHANNEL") != null ? String.valueOf(metaData.get("UMENG_CHANNEL")) : null;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return channel;
        }
    }

    public static void clearUserDataOnAccountChange() {
        // Runs only when the stored day string differs from OooO0OO.OooO0o0(); it then stores that
        // value first and zeroes every daily counter and record below, so a second call with the
        // same value does nothing.
        if (!AdPrefs.getDayTime().equals(OooO0OO.OooO0o0())) {
            AdPrefs.setDayTime(OooO0OO.OooO0o0());
            AdPrefs.setTodayPlayNum(0);
            AdPrefs.setTodayDownloadNum(0);
            VideoStayTimeDao.getInstance().clearHistory();
            AdPrefs.setTodayWatchTime(0L);
            AdPrefs.setTodayRewardNum(0);
            AdPrefs.setTodayShareNum(0);
            AdPrefs.setTodayAdClickNum(0);
            AdPrefs.setTodaySignNum(0);
            AdNumShowDao.getInstance().update();
            VideoAdLookDao.getInstance().clearHistory();
        }

    }

    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below API 17 realMetrics stays all zero, so both differences are negative or zero and
        // the method returns false.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realMetrics);
        }

        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // A bar on either edge counts: e.g. real height 2340 against usable height 2210 gives 130
        // > 0.
        return realWidth - displayMetrics.widthPixels > 0 || realHeight - displayHeight > 0;
    }

    public static boolean isNetworkConnected(ConnectivityManager manager) {
        boolean connected = false;
        // Returns false when no NetworkInfo exists for type 17; otherwise the result is its
        // isConnected flag.
        NetworkInfo networkInfo = manager.getNetworkInfo(17);
        connected = networkInfo == null ? false : networkInfo.isConnected();
        return connected;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        // Same check as the overload above, with the manager fetched from the given context.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = manager.getNetworkInfo(17);
        connected = networkInfo == null ? false : networkInfo.isConnected();
        return connected;
    }

    public static void copyToClipboardWithToast(String copyText) {
        ClipboardManager clipboard = (ClipboardManager) me.goldze.mvvmhabit.utils.o0OoOo0.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(copyText);
        // After copying, passes the fixed text "已复制" to o000oOoO.OooO0OO; copyToClipboard below
        // skips this step.
        me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已复制");
    }

    public static void copyToClipboard(String copyText) {
        ClipboardManager clipboard = (ClipboardManager) me.goldze.mvvmhabit.utils.o0OoOo0.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(copyText);
    }

    public static void createSimpleFlagFile() {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The file lives in the public DCIM folder; isSimpleFlagFileExists checks only that it
        // exists and never reads the text.
        File flagFile = new File(directory, "isSimple.txt");

        try {
            // Only a file that isn't there yet is written, so repeated calls leave an existing
            // file unchanged; an IOException is ignored.
            if (!flagFile.exists()) {
                flagFile.createNewFile();
                // Mode "rwd" makes each write reach storage synchronously; seeking to the length
                // (0 for a new file) appends.
                RandomAccessFile randomAccessFile = new RandomAccessFile(flagFile, "rwd");
                randomAccessFile.seek(flagFile.length());
                randomAccessFile.write("123545678ddscdscdscsdvcdscdsv".getBytes());
                randomAccessFile.close();
            }
        } catch (IOException e) {
        }

    }

    public static String escapeRegexChars(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The backslash must come first; escaped later, it would double the backslashes just
            // added for the other characters, e.g. "a.b" must become "a\.b", not "a\\.b".
            String[] specialChars = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            int count = specialChars.length;

            for (int i = 0; i < count; ++i) {
                String specialChar = specialChars[i];
                if (text.contains(specialChar)) {
                    text = text.replace(specialChar, "\\" + specialChar);
                }
            }
        }

        return text;
    }

    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("deviceId", 0);
        String deviceId = sp.getString("key", "");
        // The first call fixes the id and stores it, so later calls return the same value until
        // the preferences are cleared or repairDeviceId replaces it.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = android.provider.Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            // A missing or empty ANDROID_ID, or the listed fixed id, is replaced with a random
            // 22-character id.
            if (deviceId == null || deviceId.isEmpty() || deviceId.equals("0000000000000000")) {
                deviceId = generateRandomId();
            }
            sp.edit().putString("key", deviceId).apply();
        }
        return deviceId;
    }

    public static int getRandomNumber() {
        // Math.random() is below 1.0, so the result lies in 0 to 19.
        return (int) (Math.random() * 20);
    }

    public static void repairDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("deviceId", 0);
        String deviceId = sp.getString("key", "");
        // Acts only when Oooo000.OooO00o returns false for the stored id.
        if (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(deviceId)) {
            // A stored id equal to the fixed value or exactly 20 characters long is replaced; new
            // ids have 22 characters, so a replaced id isn't matched again by the length test.
            if (deviceId.equals("0000000000000000") || deviceId.length() == 20) {
                // The user token is cleared along with the id, so no token stays paired with the
                // old id.
                AdPrefs.setUserToken("");
                deviceId = generateRandomId();
                sp.edit().putString("key", deviceId).apply();
            }
        }
    }

    public static String generateRandomId() {
        StringBuilder randomId = new StringBuilder();
        for (int i = 0; i < 22; i++) {
            // Each of the 22 positions is a digit 0-9 or a letter 'a'-'f' with even odds, since
            // Math.random() * 6 + 'a' stays below 'g'.
            if ((int) (Math.random() * 2) == 0) {
                // 生成数字
                randomId.append((char) (int) (Math.random() * 10 + '0'));
            } else {
                // 生成小写字母
                randomId.append((char) (int) (Math.random() * 6 + 'a'));
            }
        }
        return randomId.toString();
    }


    public static int getContentHeight(Activity activity) {
        // Full physical height minus the bar height that getNavigationBarHeight reports, which is
        // 0 when no visible bar is found.
        return getScreenHeight(activity) - getNavigationBarHeight(activity);
    }


    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // The system dimen is used only if it exists and both the size comparison and the
        // visibility check report a bar; otherwise 0.
        return resourceId > 0 && hasNavigationBar(activity)
                && isNavigationBarVisible(activity)
                ? res.getDimensionPixelSize(resourceId) : 0;
    }


    public static int getScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int screenHeight = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        // On API 17+ the real metrics include the system bars; older versions call getRawHeight by
        // reflection and keep 0 if that fails.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);
            screenHeight = outMetrics.heightPixels;
        } else {
            try {
                Method rawHeight =
                        Display.class.getMethod("getRawHeight");
                screenHeight = (Integer) rawHeight.invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return screenHeight;
    }


    public static SpannableString buildScoreSpan(String text) {
        // parseDouble throws for null or non-numeric text; any score below 7 gives an empty span.
        if (Double.parseDouble(text) < 7) {
            return new SpannableString("");
        }
        int decimalPoint = -1;
        int length = text.length();
        decimalPoint = text.indexOf('.');
        SpannableString ss = new SpannableString(text);
        // Example "8.5": "8" gets 40 px and ".5" gets 27 px; text without a point, or with the
        // point at index 0, is all 40 px.
        if (decimalPoint > 0 && length > 0) {
            ss.setSpan(new AbsoluteSizeSpan(40), 0, decimalPoint, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(27), decimalPoint, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            ss.setSpan(new AbsoluteSizeSpan(40), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ss;
    }

    public static String getAppSignature() {
        // The digest comes from SignatureUtils.getPackageDigest with the fixed package name and
        // "SHA1"; getCgl and the other field getters below return this same value.
        return SignatureUtils.getPackageDigest(BaseApplication.OooO00o(), "com.bbucl.snailuu.kky", "SHA1");
    }

    public static int getBottomBarHeight(Context context) {
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        Class c;
        try {
            // getRealMetrics is reached by reflection, so a missing method or other failure is
            // caught and the result stays 0.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            // Physical height minus the usable height, e.g. 2340 - 2210 = 130; a bar on a side
            // edge isn't counted here.
            navigationBarHeight = metrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }

    public static boolean containsString(List<String> list, String target) {
        for (String item : list) {
            // equals is called on each item, so a null element throws; a null target gives false.
            if (item.equals(target)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // True when under 500 ms passed since the last call of this method or isIntervalElapsed;
        // the time is recorded either way, so during rapid tapping each tap is compared with the
        // tap before it.
        boolean isFast = time - lastClickTime < 500;
        lastClickTime = time;
        return isFast;
    }

    public static boolean isSimpleFlagFileExists() {
        String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File flagFile = new File(externalStoragePublicDirectory, "isSimple.txt");
        if (!flagFile.exists()) {
            return false;
        }
        return true;
    }

    public static boolean isIntervalElapsed(long interval) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Opposite sense to isFastDoubleClick with a caller-chosen interval; a gap exactly equal
        // to the interval counts as elapsed.
        boolean elapsed = elapsedTime >= interval;
        lastClickTime = currentTime;
        return elapsed;
    }

    public static boolean isAlphanumeric(String str) {
        // Needs at least one ASCII letter or digit, so an empty string gives false and any other
        // character, such as '_', fails the match.
        return str.matches("^[a-z0-9A-Z]+$");
    }

    private static boolean isNavigationBarVisible(Activity activity) {
        boolean isVisible = false;
        // Always false below API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            View decorView = activity.getWindow().getDecorView();
            int orientation = activity.getResources().getConfiguration().orientation;
            boolean isLandscape = Configuration.ORIENTATION_LANDSCAPE == orientation;
            if (isLandscape) {
                // Landscape: compare the real width with the content width
                View contentView = decorView.findViewById(android.R.id.content);
                // The content view's width is 0 before layout, so a call that early reports the
                // bar as visible.
                isVisible = realSize.x != contentView.getWidth();
            } else {
                // Portrait: compare the real height with the visible frame bottom
                Rect visibleRect = new Rect();
                decorView.getWindowVisibleDisplayFrame(visibleRect);
                isVisible = visibleRect.bottom != realSize.y;
            }
        }
        return isVisible;
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // '1', then one digit 3 to 9, then nine digits, so a match is exactly 11 digits
        // long, e.g. "13812345678".
        String regex = "^(1[3456789]\\d{9})$";
        return phoneNumber.matches(regex);
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isRunning = false;
        // The argument caps the list at 0x28 (40) services, so a service past that count is
        // reported as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(0x28);
        if (serviceList.size() <= 0) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            // Matches the full class name, so serviceName must include the package.
            if (serviceList.get(i).service.getClassName().toString().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }

    public static boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    // Interfaces that are down or have no address are skipped, so a configured but
                    // inactive tunnel doesn't count.
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }

                    // Only these three interface names count; any exception while listing
                    // interfaces gives false.
                    if ("tun0".equals(intf.getName()) || "tun1".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * 判断View是否在手机屏幕内
     *
     * @param completelyVisible true 控件完全在屏幕内，false 控件部分可见
     */
    public static boolean isViewVisibleOnScreen(View view, boolean completelyVisible) {
        Rect rect = new Rect();
        // The return value of getLocalVisibleRect is ignored and only rect.top is checked, so
        // clipping at the bottom or the sides isn't detected.
        view.getLocalVisibleRect(rect);

        if (completelyVisible) {
            // 控件完全在屏幕内
            return rect.top == 0;
        } else {
            // 控件部分可见
            return rect.top >= 0;
        }
    }

    public static boolean isProxySet() {
        String host = "";
        int port = -1;
        if (Build.VERSION.SDK_INT >= 14) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A non-numeric port property makes parseInt throw; a missing one becomes -1.
            port = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            host = Proxy.getHost(BaseApplication.OooO00o());
            port = Proxy.getPort(BaseApplication.OooO00o());
        }
        // True only when both a non-empty host and a port other than -1 were found.
        return (TextUtils.isEmpty(host) || port == -1) ? false : true;
    }

    public static SpannableString highlightKeyword(String text, String query) {
        SpannableString target = new SpannableString(text);
        query = escapeRegexChars(query);
        // Both strings are escaped, so the contains test compares the escaped forms; the escaped
        // query then compiles to a regex that matches the query literally in the original text.
        String clearText = escapeRegexChars(text);
        if (clearText.contains(query)) {
            if (!TextUtils.isEmpty(query)) {
                try {
                    Pattern pattern2 = Pattern.compile(query);
                    Matcher matcher2 = pattern2.matcher(target);
                    // Every match gets its own span: text "a.b.c" with query "." marks both dots.
                    while (matcher2.find()) {
                        int start = matcher2.start();
                        int end = matcher2.end();
                        target.setSpan(new BookSearchStyleSpan(0), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    // A pattern error is passed as text to OooOO0.OooO0O0, and the text comes back
                    // without spans.
                    me.goldze.mvvmhabit.utils.OooOO0.OooO0O0(e.toString());
                }
            }
        }

        return target;
    }

    public static String md5(String source) {
        // Null or empty input gives "" instead of a hash.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(source.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // 提取低8位
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // Pads single hex digits so each byte gives two characters, e.g. 0x0a gives "0a",
                // and the result is always 32 lowercase hex characters.
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildTokenKey(String suffix) {
        // Joins OooO.OooO00o of the AppConstants key, the stored device id and the suffix, in that
        // order.
        return me.goldze.mvvmhabit.utils.OooO.OooO00o(AppConstants.secretKey) + getDeviceId(BaseApplication.OooO00o()) + suffix;
    }

    public static String getSecretKey() {
        return "YOUR_SECRET_KEY";
    }

    public static void killAppProcess(Context context) {
        Intent intent = new Intent(context, killSelfService.class);
        // The package name and a "Delayed" value of 100 go to killSelfService as extras.
        intent.putExtra("PackageName", context.getPackageName());
        intent.putExtra("Delayed", 100);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The service is started before the process is killed; after killProcess and System.exit
        // no further code in this process runs.
        context.startService(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static String decodeUnicodeEscapes(String str) {
        String regex = "(\\\\u(\\p{XDigit}{4}))";
        Pattern pattern = Pattern.compile(regex);
        // The matcher scans the original input, so replacing text in str doesn't move the match
        // positions.
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String hex = matcher.group(2);
            int charCode = Integer.parseInt(hex, 16);
            char ch = (char) charCode;
            str = str.replace(matcher.group(1), ch + "");
        }

        return str;
    }

    public static String buildUpdateCookieUrl(String url, String cookie) {
        // The URL is Base64-encoded with the standard alphabet, so src can contain '+', '/' and
        // '='; the cookie is appended as given.
        return "http://127.0.0.1:" + AppApplication.localServerPort + "/control?msg=up_ck&" + "src=" + com.ys.resemble.util.Base64Utils.base64Encode(url) + "&ck=" + cookie;
    }

    public static String buildM3u8Url(String url) {
        return "http://127.0.0.1:" + AppApplication.localServerPort + "/resource.m3u8?" + "src=" + com.ys.resemble.util.Base64Utils.base64Encode(url);
    }

    public static String buildM3u8UrlWithCk(String url) {
        // Same as buildM3u8Url, with an empty ck parameter appended.
        return "http://127.0.0.1:" + AppApplication.localServerPort + "/resource.m3u8?" + "src=" + com.ys.resemble.util.Base64Utils.base64Encode(url) + "&ck=";
    }

    /*
     * Other names the callers use for the helpers above.
     */
    public static SpannableString formatScore(String text) {
        return buildScoreSpan(text);
    }

    public static boolean isFastClick() {
        return isFastDoubleClick();
    }

    public static boolean isMobileNumber(String phoneNumber) {
        return isValidPhoneNumber(phoneNumber);
    }

    public static boolean isValidFormat(String str) {
        return isAlphanumeric(str);
    }

    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    public static void update() {
        // Runs the day-string check and counter reset in clearUserDataOnAccountChange.
        clearUserDataOnAccountChange();
    }

    public static void saveClipboard(String text) {
        copyToClipboard(text);
    }

    public static boolean isNull(Object device) {
        return device == null;
    }

    public static boolean shouldSkip(Object device) {
        return isNull(device);
    }

    /**
     * After the current play link was dropped from the local proxy (the player's restart button),
     * the screen starts over with the same intent. Called from OkHttp's thread.
     */
    public static void handleLinkDeleted(Activity activity) {
        // recreate has to run on the main thread, so it is posted there from the calling thread.
        activity.runOnUiThread(activity::recreate);
    }

    /**
     * Preference key read and written through PreferenceUtils.putInt2 and getInt2.
     */
    private final static String KEY_PREF_CHANNEL_TYPE = "KEY_PREF_CHANNEL_TYPE";

    /**
     * Small-channel adaptation on first run: a numeric channel code in the manifest (UMENG_CHANNEL)
     * is kept as the channel type that decides the extra request fields (cgl, cgi, vi, uvgl, sr).
     */
    public static void initChannel(Context context) {
        String channel = getUmengChannel(context);
        // Only 1 to 9 digits are accepted, so parseInt can't overflow (at most 999,999,999);
        // "1005" is stored as 1005, and null or "abc" as 0.
        int type = channel != null && channel.matches("\\d{1,9}") ? Integer.parseInt(channel) : 0;
        PreferenceUtils.putInt2(context, KEY_PREF_CHANNEL_TYPE, type);
    }

    public static int getChannelType() {
        // Returns 0 until initChannel has stored a value; the five getters below return this same
        // number.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_CHANNEL_TYPE, 0);
    }

    public static int getPlatformType() {
        return getChannelType();
    }

    public static int getRequestMode() {
        return getChannelType();
    }

    public static int getNetworkType() {
        return getChannelType();
    }

    public static int getCgiType() {
        return getChannelType();
    }

    public static int getSearchMode() {
        return getChannelType();
    }

    /** The channel field value is the app signature, as getAppSignature's other callers send it. */
    public static String getCgl() {
        return getAppSignature();
    }

    public static String getCgi() {
        return getAppSignature();
    }

    public static String getCgiParam() {
        return getAppSignature();
    }

    public static String getViValue() {
        return getAppSignature();
    }

    public static String getSearchSource() {
        return getAppSignature();
    }
}
