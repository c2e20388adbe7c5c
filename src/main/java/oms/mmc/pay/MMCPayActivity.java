package oms.mmc.pay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.R;

/**
 * 支付页：显示 {@link MMCPayFragment}，参数是打开本页的 Intent 里的 {@link PayIntentParams}
 */
public class MMCPayActivity extends FragmentActivity {
    private MMCPayFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.com_velviria_frame_container);
        setContentView(container);
        if (savedInstanceState == null) {
            fragment = MMCPayFragment.newInstance(getIntent());
            getSupportFragmentManager().beginTransaction().add(R.id.com_velviria_frame_container, fragment).commit();
        } else {
            fragment = (MMCPayFragment) getSupportFragmentManager().findFragmentById(R.id.com_velviria_frame_container);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fragment != null) {
            fragment.onPauseCallback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (fragment != null && fragment.onFragmentKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
