// Stand-in for Monitor (github.leavesc.monitor, JitPack only): the debug screen of captured HTTP traffic. Nothing
// captures traffic here, so it tells so.
package github.leavesc.monitor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MonitorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("No HTTP traffic was captured.");
        setContentView(text);
        setTitle("Monitor");
    }
}
