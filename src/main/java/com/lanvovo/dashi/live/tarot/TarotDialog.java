package com.lanvovo.dashi.live.tarot;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomTarotShareLayoutBinding;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.service.base.BitmapSaver;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.UuidUtils;
import com.talvavan.lingjidashi.base.lib.utils.ViewCaptureUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import io.reactivex.Observable;

import java.util.List;

import mmc.image.ImageLoader;

/**
 * 塔罗牌结果弹窗：抽到的三张牌（图、牌名和正逆位），可保存为图片
 */
public class TarotDialog extends BaseDialog {

    private final Activity activity;
    private LiveRoomTarotShareLayoutBinding binding;

    /**
     * @param showSend 是否显示“发送给老师”
     */
    public TarotDialog(Activity activity, LifecycleOwner lifecycleOwner, boolean showSend) {
        super(activity, lifecycleOwner);
        this.activity = activity;
        binding.sendToTeacherText.setVisibility(showSend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindView(View view) {
        binding = LiveRoomTarotShareLayoutBinding.bind(view);
        binding.closeIcon.setOnClickListener(v -> dismiss());
        // No share target is known here, so the card image is offered for saving only.
        binding.tarotShare.setVisibility(View.GONE);
        binding.tarotSave.setOnClickListener(v -> saveCards());
    }

    /**
     * Binds the first three cards; slots without a card stay empty.
     */
    public void setTarotList(List<TarotModel> tarotList) {
        ImageView[] images = {binding.tarotCard1, binding.tarotCard2, binding.tarotCard3};
        TextView[] texts = {binding.tarotCard1Content, binding.tarotCard2Content, binding.tarotCard3Content};
        for (int i = 0; i < images.length && tarotList != null && i < tarotList.size(); i++) {
            TarotModel tarot = tarotList.get(i);
            ImageLoader.getInstance().loadImageToView(activity, tarot.getImage(), images[i], R.drawable.live_room_tarot_card_holder);
            texts[i].setText(tarot.getName() + (tarot.getFaceText() == null ? "" : tarot.getFaceText()));
        }
    }

    private void saveCards() {
        Observable.fromCallable(() -> ViewCaptureUtils.captureView(binding.container, Color.WHITE))
                .flatMap(bitmap -> new BitmapSaver().saveBitmapAsync(activity, bitmap, UuidUtils.randomId(), "cache_img"))
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(path -> ToastUtils2.showRes(activity, R.string.base_photo_save_success),
                        e -> ToastUtils2.showRes(activity, R.string.base_photo_save_fail));
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_tarot_share_layout;
    }
}
