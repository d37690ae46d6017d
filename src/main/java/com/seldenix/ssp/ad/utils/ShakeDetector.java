package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake to click: reports each accelerometer reading's speed (the acceleration beyond gravity)
 * and calls onShake when it passes the ad's acceleration or the phone turns further than its
 * rotation angle, at most once per operation time (ms).
 */
public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        void getSpeed(float x, float y, float z, float speed);

        void onShake();
    }

    private final OnShakeListener listener;
    private final double acceleration;
    private final double rotationAngle;
    private final double operationTime;
    private float[] firstGravity;
    private long lastShake;

    public ShakeDetector(OnShakeListener listener, Context context, Double acceleration, Double rotationAngle, Double operationTime) {
        this.listener = listener;
        this.acceleration = acceleration;
        this.rotationAngle = rotationAngle;
        this.operationTime = operationTime;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double length = Math.sqrt(x * x + y * y + z * z);
        float speed = (float) Math.abs(length - SensorManager.GRAVITY_EARTH);
        listener.getSpeed(x, y, z, speed);
        if (firstGravity == null) {
            firstGravity = new float[]{x, y, z};
        }
        double firstLength = Math.sqrt(firstGravity[0] * firstGravity[0] + firstGravity[1] * firstGravity[1] + firstGravity[2] * firstGravity[2]);
        double cos = (x * firstGravity[0] + y * firstGravity[1] + z * firstGravity[2]) / Math.max(length * firstLength, 1e-6);
        double angle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
        long now = System.currentTimeMillis();
        if ((speed >= acceleration || angle >= rotationAngle) && now - lastShake >= operationTime) {
            lastShake = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
