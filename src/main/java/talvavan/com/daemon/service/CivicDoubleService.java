package talvavan.com.daemon.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import talvavan.com.daemon.CivicDaemonAidl;

/**
 * The sticky service ServiceKeepAlive starts; a bound client reports to it through CivicDaemonAidl.
 */
public class CivicDoubleService extends Service {

    private final CivicDaemonAidl.CivicDaemonAidlStub binder = new CivicDaemonAidl.CivicDaemonAidlStub() {
        @Override
        public void report(int number, long id, boolean active, float news, double beginTime, String game) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
