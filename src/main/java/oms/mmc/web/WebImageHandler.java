/*
 * Lets a user save an image shown in a WebView by long-pressing it. bindListeners installs a touch
 * listener that records the last touch point and a long-click listener that, when the hit test
 * reports an image, stores its URL in imageUrl and shows a small popup at that point. Tapping the
 * popup loads the URL into a Bitmap through ImageLoader2; if loading fails and the URL is a
 * data:image URL, the Base64 payload is decoded instead. The resulting bitmap goes through a
 * storage permission request before it is written to the gallery. The hosting Activity must
 * forward permission results to onRequestPermissionsResult so the permission callback can run.
 */
package oms.mmc.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.Toast;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;
import oms.mmc.R;
import oms.mmc.permissionshelper.PermissionCallback;
import oms.mmc.permissionshelper.PermissionRequester;
import oms.mmc.util.AppUtil;

/**
 * Holds the WebView, its Activity and the gesture state that the touch, long-click and popup-click
 * listeners share through fields.
 */
public class WebImageHandler {
    private WebView webView;
    private Activity activity;

    private Context context;

    /**
     * Last touch position in the WebView's own coordinates, overwritten on every touch event and
     * read when the popup is placed.
     */
    private int touchX;
    private int touchY;


    private PermissionRequester permissionRequester;

    /**
     * Set only when a long press hits an image and read later by the popup click and the
     * load-failure callback, so a newer image press replaces it.
     */
    private String imageUrl;

    /**
     * 构造函数
     *
     * @param activity Activity实例
     * @param webView  WebView实例，用于获取Context
     */
    public WebImageHandler(Activity activity, WebView webView) {
        this.webView = webView;
        this.activity = activity;
        this.permissionRequester = new PermissionRequester();
        // Context taken from the WebView, used for toasts and for inflating the popup layout.
        this.context = webView.getContext();
    }

    /**
     * 检查存储权限并保存图片
     *
     * @param bitmap 要保存的Bitmap对象
     */
    private void checkStoragePermissionAndSave(Bitmap bitmap) {
        // A new callback is set on every save request, and request code 250 tags the request; the
        // result only arrives when the Activity forwards it through onRequestPermissionsResult.
        permissionRequester
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onDenied(String[] permissions) {
                        // 权限被拒绝
                        Toast.makeText(context, R.string.lingji_save_no_permission, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted() {
                        // 权限已授予
                        saveBitmapToFile(bitmap);
                    }
                })
                .setActivity(activity)
                .requestPermissions(activity, 250, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 将Bitmap对象保存到相册
     *
     * @param bitmap 要保存的Bitmap对象
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.equals("")) {
                // File name is the current epoch milliseconds plus ".jpg", so two saves within the
                // same millisecond get the same name.
                AppUtil.saveBitmapToGallery(context, bitmap, System.currentTimeMillis() + ".jpg");
                Toast.makeText(activity, activity.getString(R.string.lingji_save_path), Toast.LENGTH_SHORT).show();
            } else {
                // A null bitmap, for example from a Base64 decode that returned null, shows the
                // failure toast instead of saving.
                Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception thrown while saving is reported with the same failure toast as a null
            // bitmap.
            e.printStackTrace();
            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 绑定触摸和长按事件监听器到WebView
     */
    public void bindListeners() {
        // 设置触摸事件监听器
        webView.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 记录触摸位置
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // still detects the long press.
                return false;
            }
        });

        // 设置长按事件监听器
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 获取WebView的点击结果
                WebView webView = (WebView) v;
                // The hit test describes the element under the most recent touch, which is why the
                // touch listener only records coordinates.
                WebView.HitTestResult result = webView.getHitTestResult();
                if (result == null) return false;
                int type = result.getType();
                // Nothing is shown for an unknown target, and returning false lets default
                // long-press handling continue.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) return false;

                // 创建保存图片选项的PopupWindow
                View popView = View.inflate(context, R.layout.alc_web_popwindow, null);
                // The popup is 120 by 45 dp; at density 2.0 that becomes 240 by 90 pixels through
                // dpToPx.
                final PopupWindow popupWindow = new PopupWindow(popView, dpToPx(120), dpToPx(45));

                // 设置PopupWindow可以被触摸取消
                popupWindow.setOutsideTouchable(true);

                // The click handler is wired up on every long press, but the popup is shown only
                // for image hits further below.
                View view = popupWindow.getContentView().findViewById(R.id.image);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The popup is dismissed first, so even the empty-URL case closes it
                        // before showing the failure toast.
                        if (TextUtils.isEmpty(imageUrl)) {
                            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ImageLoader2.getInstance().loadImageToBitmap(activity, imageUrl, new ImageLoadCallback() {
                            @Override
                            public void onFail() {
                                // Only data:image URLs get a fallback; any other load failure ends
                                // here without a toast.
                                if (imageUrl.startsWith("data:image")) {//base64编码的图片
                                    Bitmap bitmap = decodeBase64Image(imageUrl); //解码
                                    checkStoragePermissionAndSave(bitmap);//权限检查
                                }
                            }

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                checkStoragePermissionAndSave(bitmap);//权限检查
                            }
                        });

                    }
                });

                // 如果长按的是图片，则在手指按下的位置显示PopupWindow
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For IMAGE_TYPE hits, getExtra returns the image's URL, which the popup click
                    // later loads.
                    imageUrl = result.getExtra();

                    // 显示PopupWindow
                    popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                }
                // Returning false does not consume the long click, even when the popup was shown.
                return false;
            }
        });
    }

    /**
     * 解码Base64编码的图片字符串
     *
     * @param base64Image Base64编码的图片字符串
     * @return 解码后的Bitmap对象
     */
    public Bitmap decodeBase64Image(String base64Image) {

        // For "data:image/png;base64,AAAA" this gives parts[1] = "AAAA". If there is no comma,
        // reading parts[1] throws inside the try and the method returns null.
        String[] parts = base64Image.split(",");
        Bitmap decodedByte = null;
        try {
            byte[] decodedString = Base64.decode(parts[1], Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image, and that null
            // is passed on to the save path.
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        } catch (Exception e) {
            e.printStackTrace(); // 打印错误信息
        }

        return decodedByte;
    }

    /**
     * 将dp单位转换为像素单位
     *
     * @param dp dp单位的数值
     * @return 转换后的像素值
     */
    public int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 45 dp at density 1.5 is 67.5 +
        // 0.5 = 68 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Must be called from the Activity's own onRequestPermissionsResult, or the save callback set
     * in checkStoragePermissionAndSave never runs.
     */
    public void onRequestPermissionsResult(int i, String[] strings, int[] grantResults) {
        permissionRequester.onRequestPermissionsResult(i, strings, grantResults);
    }
}
