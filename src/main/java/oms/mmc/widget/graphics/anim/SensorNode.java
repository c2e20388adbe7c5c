/*
 * Tree node that receives hardware sensor readings through its own listener callbacks. A private
 * registrar records each sensor type with its sampling delay and registers this node with the
 * system SensorManager. The registrar is created in onAttach, so registerSensor, unregisterSensor,
 * onStart and onDestroy need the node to be attached first. onStart registers every recorded type
 * again, while onDestroy unregisters them all but keeps the record, so a later onStart restores
 * the same set. Subclasses override onSensorChanged to use the readings.
 */
package oms.mmc.widget.graphics.anim;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseArray;

public class SensorNode extends AnimNode implements SensorEventListener {
    private SensorRegistrar registrar;

    private static class SensorRegistrar {
        private Context context;
        private SensorEventListener listener;
        /**
         * Maps each sensor type to the delay passed to registerListener. Only registrations that
         * succeeded are recorded.
         */
        private SparseArray<Integer> registered = new SparseArray<Integer>();

        private void registerAll() {
            for (int i = 0; i < registered.size(); i++) {
                int key = registered.keyAt(i);
                int delay = registered.get(key);
                register(key, delay);
            }
        }

        private SensorRegistrar(Context ctx, SensorEventListener sel) {
            context = ctx;
            listener = sel;
        }

        private void register(int type, int delay) {
            final SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            final Sensor toRegister = sm.getDefaultSensor(type);
            // When registration fails, nothing is recorded, so registerAll will not retry that
            // type.
            if (sm.registerListener(listener, toRegister, delay)) {
                registered.put(type, delay);
            }
        }

        private void unregisterAll() {
            final SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Removes this listener from every sensor but leaves the record intact for a later
            // registerAll.
            sm.unregisterListener(listener);
        }

        private void unregister(int sensorType) {
            final SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            final Sensor toUnregister = sm.getDefaultSensor(sensorType);
            sm.unregisterListener(listener, toUnregister);
            registered.remove(sensorType);
        }
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        // A new registrar on each attach starts with an empty record.
        registrar = new SensorRegistrar(getContext(), this);
    }

    @Override
    protected void onDestroy() {
        registrar.unregisterAll();
    }

    @Override
    protected void onStart() {
        registrar.registerAll();
    }

    protected void registerSensor(int sensorType, int rate) {
        registrar.register(sensorType, rate);
    }

    protected void unregisterSensor(int sensorType) {
        registrar.unregister(sensorType);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }
}
