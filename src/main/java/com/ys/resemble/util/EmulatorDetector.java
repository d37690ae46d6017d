/*
 * Keeps one detector per process and runs emulator checks against its stored application context.
 * isRunningInEmulator runs checks on Build strings, the network operator name, a missing light
 * sensor and television UI mode, but always returns false. The operator check goes through
 * isTelephonySupported, whose logging goes through logDebug.
 */
package com.ys.resemble.util;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class EmulatorDetector {
    /**
     * logDebug writes only when this is true; it starts false and the class never sets it.
     */
    private boolean debugLogging = false;
    private List<String> emulatorPackages = new ArrayList<>();
    private final Context context;
    @SuppressLint("StaticFieldLeak")
    private static EmulatorDetector instance;


    private EmulatorDetector(Context context) {
        this.context = context;
        // Three package names are added in the constructor; no other code in the class reads this
        // list.
        this.emulatorPackages.add("com.google.android.launcher.layouts.genymotion");
        this.emulatorPackages.add("com.bluestacks");
        this.emulatorPackages.add("com.bignox.app");
    }

    /**
     * Each check is ORed into result, and the method returns as soon as a group sets it; the final
     * product check runs only when every earlier check was false.
     */
    private boolean isEmulator() {
        boolean result = false;
        //检测Build信息
        result |= Build.FINGERPRINT.startsWith("generic");
        String modelV = Build.MODEL;
        result |= modelV.contains("google_sdk");
        result |= modelV.toLowerCase().contains("droid4x");
        result |= modelV.contains("Emulator");
        result |= modelV.contains("Android SDK built for x86");
        String manufacturer = Build.MANUFACTURER;
        result |= manufacturer.contains("Genymotion");
        String hardware = Build.HARDWARE;
        result |= hardware.equals("goldfish");
        result |= hardware.equals("vbox86");
        String product = Build.PRODUCT;
        result |= product.equals("sdk");
        result |= product.equals("google_sdk");
        result |= product.equals("sdk_x86");
        result |= product.equals("vbox86p");
        result |= Build.BOARD.toLowerCase().contains("nox");
        result |= Build.BOOTLOADER.toLowerCase().contains("nox");
        result |= hardware.toLowerCase().contains("nox");
        result |= product.toLowerCase().contains("nox");
        result |= Build.SERIAL.toLowerCase().contains("nox");
        if (result)
            return true;
        // Both the brand and the device must start with "generic".
        result |= Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
        if (result)
            return true;
        result |= "google_sdk".equals(Build.PRODUCT);
        return result;
    }

    public static Boolean isLightSensorMissing(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // True when the device reports no default light sensor.
        if (sensor == null) {
            return true;
        }
        return false;
    }

    private boolean isAndroidOperator() {
        String act_manager = Context.TELEPHONY_SERVICE;

        // The operator name is read only when READ_PHONE_STATE is granted and the telephony
        // feature exists; without either this returns false.
        boolean dangerous_info = ContextCompat
                .checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;

        if (dangerous_info && this.isTelephonySupported()) {
            TelephonyManager tm = (TelephonyManager) this.context.getSystemService(act_manager);
            String operatorName = tm.getNetworkOperatorName();
            // True only for the operator name "android", ignoring case.
            return operatorName.equalsIgnoreCase("android");
        }
        return false;
    }

    private boolean isTelephonySupported() {
        String packageName = "android.hardware.telephony";
        PackageManager pm = this.context.getPackageManager();
        // Reports whether the system declares the telephony feature, and logs the result through
        // logDebug.
        boolean supported = pm.hasSystemFeature(packageName);
        this.logDebug("Supported TelePhony: " + supported);
        return supported;
    }

    private void logDebug(String message) {
        if (this.debugLogging) {
            String tag = EmulatorDetector.class.getName();
            Log.d(tag, message);
        }
    }

    public static EmulatorDetector getInstance(Context context) {
        // A null context throws IllegalArgumentException even when an instance already exists.
        if (context == null) {
            throw new IllegalArgumentException("Context 不能为空.");
        }
        if (instance == null) {
            // Only the first call's application context is kept; later calls return the same
            // instance and ignore their context.
            instance = new EmulatorDetector(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isRunningInEmulator() {
        // The checks still run, but the result is always reported as false
        if (!isEmulator() && !isAndroidOperator() && !isLightSensorMissing(context) && !this.isTelevisionMode(context)) {
        }
        return false;
    }

    public boolean isTelevisionMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        int currentModeType = uiModeManager.getCurrentModeType();

        // Uses the context passed in, not the stored one, and is true only for television mode.
        if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        } else {
            return false;
        }
    }

}
