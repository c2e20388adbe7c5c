/*
 * Watches the accelerometer. When any axis reading reaches the threshold, it opens a fresh
 * TestListDialog over the activity on top of the activity stack. startListening has to be called
 * before any readings arrive, and stopListening unregisters the listener. The dialog field
 * persists between readings, so a dialog still showing is dismissed before the next one is
 * created.
 */
package com.lanvovo.dashi.home.test;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;

import oms.mmc.util.ActivityUtils;

public class ShakeDetector implements SensorEventListener {
    /**
     * Set only in startListening, so calling stopListening first does nothing.
     */
    private SensorManager sensorManager;
    private FragmentActivity activity;

    private TestListDialog dialog;

    public ShakeDetector(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Every reading over the threshold comes here, so a sustained shake keeps replacing the
     * dialog. If the top activity is finishing, no new dialog is created.
     */
    private void showShakeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (ActivityUtils.isFinishing(topActivity)) {
            return;
        }
        // The top activity is the window context; the activity given to the constructor is passed
        // as the second argument.
        dialog = new TestListDialog(topActivity, activity);
        dialog.show();
    }


    public void startListening() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor mySensor = event.sensor;
        if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // The values are acceleration in m/s², including gravity (about 9.8), so a device at
            // rest stays below 15 on every axis.
            int shakeThreshold = 15;
            if (Math.abs(x) >= shakeThreshold || Math.abs(y) >= shakeThreshold || Math.abs(z) >= shakeThreshold) {
                showShakeDialog();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
