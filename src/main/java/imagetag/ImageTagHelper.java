package imagetag;

import android.view.View;
import android.widget.ImageView;

import com.talvavan.user.R;

/**
 * Shows the VIP badge of a user: hidden for an ordinary user (vipType 0), shown for any VIP type.
 */
public final class ImageTagHelper {

    private ImageTagHelper() {
    }

    public static void applyTag(ImageView tagView, int vipType) {
        if (tagView == null) {
            return;
        }
        if (vipType > 0) {
            tagView.setImageResource(R.drawable.base_vip_bg);
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
    }
}
