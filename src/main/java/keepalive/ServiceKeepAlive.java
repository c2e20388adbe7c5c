/*
 * Keeps CivicDoubleService alive by starting it directly, but only below API 26 (Android O). On
 * newer versions start does nothing, and stop is empty on every version.
 */
package keepalive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import talvavan.com.daemon.service.CivicDoubleService;

public class ServiceKeepAlive implements KeepAlive {

    private Context context;

    public ServiceKeepAlive(Context context){
        this.context = context.getApplicationContext();
    }

    @Override
    public void start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, CivicDoubleService.class);
            context.startService(intent);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public String getName() {
        return "思域保活模式--小于API24";
    }
}
