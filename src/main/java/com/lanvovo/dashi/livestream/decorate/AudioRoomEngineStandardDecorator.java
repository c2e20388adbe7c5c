/*
 * Wraps an audio room engine in a fixed chain of decorators. The chain holds a full wake lock
 * while the room runs, releases and retakes that lock from proximity readings, and listens for
 * wired and Bluetooth headset broadcasts. Binding builds the chain around the given engine and
 * hands the outermost link to the base decorator, and a started flag turns repeated start or stop
 * calls into no-ops. The proximity link uses the wake-lock link as its controller, so sensor
 * changes toggle the same lock that start acquires and stop releases.
 */
package com.lanvovo.dashi.livestream.decorate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomEngineStandardDecorator extends AudioRoomDecorator {

    /**
     * Set only after the base start returns, so a start that throws leaves it false and can be
     * retried; stop clears it only after the base stop.
     */
    private boolean started = false;

    @Override
    public void stop() {
        if (!started) {
            return;
        }
        super.stop();
        started = false;
    }

    @Override
    public void bind(AudioRoomEngine engine) {
        // The base decorator holds the headset link, which wraps the wake-lock link, which wraps
        // the proximity link, which wraps the given engine.
        super.bind(buildChain(engine));
    }

    // Each decorator wraps the previous one; the last one becomes the outermost engine.
    private AudioRoomEngine buildChain(AudioRoomEngine engine) {
        List<AudioRoomDecorator> decorators = new ArrayList<>();
        WakeLockDecorator wakeLockDecorator = new WakeLockDecorator();
        // One wake-lock instance serves as both the proximity controller and a link in the chain;
        // with two instances the sensor would toggle a lock that start and stop never touch.
        decorators.add(new ProximitySensorDecorator(wakeLockDecorator));
        decorators.add(wakeLockDecorator);
        decorators.add(new HeadsetPlugHandleDecorator());

        AudioRoomEngine last = engine;
        for (AudioRoomDecorator decorator : decorators) {
            decorator.bind(last);
            last = decorator;
        }

        return last;
    }

    @Override
    public void start(Context context) {
        if (started) {
            return;
        }
        super.start(context);
        started = true;
    }

    private static class ProximitySensorDecorator extends AudioRoomDecorator implements SensorEventListener {
        private WakeLockController controller;
        private SensorManager sensorManager;

        public ProximitySensorDecorator(WakeLockController controller) {
            this.controller = controller;
        }

        private void startSensing() {
            if (controller != null) {
                controller.acquire();
            }

            if (sensorManager == null) {
                // Fallback for enable arriving before start, when no manager has been fetched from
                // the start context yet.
                sensorManager = (SensorManager) AppContextHolder.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
            }
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        }

        private void updateSensing(boolean enable) {
            if (enable) {
                startSensing();
            } else {
                stopSensing();
            }
        }

        private void stopSensing() {
            if (controller != null) {
                controller.release();
            }
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }

        @Override
        public void stop() {
            super.stop();
            stopSensing();
        }

        @Override
        public Observable<Boolean> enable(boolean enable) {
            updateSensing(enable);
            setEnabled(enable);
            return super.enable(enable);
        }

        /**
         * Always registers the sensor and forwards true, while setEnabled records the caller's
         * value, so forceEnable(false) keeps sensing on yet records false.
         */
        @Override
        public Observable<Boolean> forceEnable(boolean enable) {
            updateSensing(true);
            setEnabled(enable);
            return super.enable(true);
        }

        @Override
        public void start(Context context) {
            super.start(context);
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.values != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                // A reading of exactly 0.0 releases a held lock; any other value, such as 5.0,
                // reacquires it only when not held, so repeated readings don't stack acquisitions.
                if (event.values[0] == 0.0) {
                    if (controller != null && controller.isHeld()) {
                        controller.release();
                    }
                } else {
                    if (controller != null && !controller.isHeld()) {
                        controller.acquire();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    private static class WakeLockDecorator extends AudioRoomDecorator implements WakeLockController {
        private PowerManager.WakeLock wakeLock;
        private PowerManager powerManager;

        @Override
        public void acquire() {
            if (wakeLock == null) {
                if (powerManager == null) {
                    powerManager = (PowerManager) AppContextHolder.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
                }
                wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, getClass().getName());
            }
            wakeLock.acquire();
        }

        @Override
        public boolean isHeld() {
            // Needs acquire to have run once, since the wake lock is created there; start and
            // startSensing both acquire before the sensor listener can call this.
            return wakeLock.isHeld();
        }

        @Override
        public void release() {
            if (wakeLock != null) {
                // With reference counting off, this single release frees the lock however many
                // acquires came before, e.g. one from start and one from enable(true).
                wakeLock.setReferenceCounted(false);
                wakeLock.release();
            }
        }

        @Override
        public void stop() {
            super.stop();
            release();
        }

        @Override
        public void start(Context context) {
            super.start(context);
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Replaces any manager fetched through the app context holder with the start context's
            // one, then takes the lock at once.
            acquire();
        }
    }

    private interface WakeLockController extends AudioRoomEngine {
        void acquire();

        void release();

        boolean isHeld();
    }

    private static class HeadsetPlugHandleDecorator extends AudioRoomDecorator {
        private Context context;
        private HeadSetReceiver receiver;

        private void registerReceiver() {
            receiver = new HeadSetReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
        }

        private void unregisterReceiver() {
            // Any exception is swallowed, such as the IllegalArgumentException for a receiver that
            // isn't registered or the null context when start never ran, so stop stays quiet.
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignore) {

            }
        }

        @Override
        public void stop() {
            super.stop();
            unregisterReceiver();
        }

        @Override
        public void start(Context context) {
            super.start(context);
            this.context = context;
            registerReceiver();
        }

        public class HeadSetReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                    // 蓝牙设备状态改变
                    BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
                } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) { // 有线耳机插入状态改变
                    // The state extra is read only when present, with 0 as the fallback.
                    if (intent.hasExtra("state")) {
                        intent.getIntExtra("state", 0);
                    }
                }
            }
        }
    }
}
