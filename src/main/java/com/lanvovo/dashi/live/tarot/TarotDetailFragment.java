/*
 * Shows the three tarot cards carried in a seat-apply profile and, when confirm is pressed, turns
 * the detail layout into a saved image whose path goes back to the caller. onBindView reads the
 * cards, fills the three card slots, wires the confirm button and creates the loading controller.
 * The click runs saveCardAndReturn, which subscribes to captureCardImage: that snapshots
 * detailLayout and hands the bitmap to BitmapSaver. Loading shows while this runs, and the
 * activity then finishes with the path, or a toast appears on failure.
 */
package com.lanvovo.dashi.live.tarot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.live.LiveRoomTracker;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.service.base.BitmapSaver;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.utils.UuidUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.ViewCaptureUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import mmc.image.ImageLoader;
import listener.DebouncedClickListener;

public class TarotDetailFragment extends BaseLingJiFragment {

    /**
     * Shown for the whole capture-and-save run and made non-cancelable in initLoadingController,
     * so the user cannot dismiss it while saving.
     */
    private WaitLoadingController loadingController;
    /**
     * The view captureCardImage snapshots; everything inside it ends up in the saved image.
     */
    private ConstraintLayout detailLayout;
    private TextView confirmView;

    //卡牌数据
    private List<TarotModel> tarotCards;

    /**
     * The arguments must hold a SeatUpUserProfileModel under extra_apply_seat_info, because
     * onBindView casts it without a check.
     */
    public static TarotDetailFragment newInstance(Bundle arguments) {
        TarotDetailFragment fragment = new TarotDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_tarot_card_detail;
    }

    @Override
    public void onBindView(View view) {
        // Needs non-null arguments and at least three cards in the intro list, since bindCardViews
        // reads indices 0 to 2 and get throws IndexOutOfBoundsException on a shorter list.
        tarotCards = ((SeatUpUserProfileModel)getArguments().getSerializable("extra_apply_seat_info")).getTarotIntro();

        bindCardViews(view);

        detailLayout = (ConstraintLayout) view.findViewById(R.id.tarot_detail_layout);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The click is tracked before the capture starts, so it is counted even when
                // saving later fails.
                LiveRoomTracker.trackTarotSendClick(getContext());
                // 生成并保存截图
                saveCardAndReturn();

            }
        });

        initLoadingController();
    }

    private void saveCardAndReturn() {
        // Loading appears when the chain is subscribed. doFinally dismisses it after an error or a
        // disposal, and doOnError also dismisses it on the error path.
        captureCardImage()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 显示加载
                        if (loadingController != null) {
                            loadingController.showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 关闭加载
                        if (loadingController != null) {
                            loadingController.dismissLoading();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (loadingController != null) {
                            loadingController.dismissLoading();
                        }
                    }
                })
                .as(LifecycleTransformer.bindLifecycle(getActivity()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The saved path goes back under extra_tarot_path with RESULT_OK, and
                        // finishing the activity delivers it to whoever started it for a result.
                        Intent resultData = new Intent();
                        resultData.putExtra("extra_tarot_path", path);
                        getActivity().setResult(Activity.RESULT_OK, resultData);
                        getActivity().finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.getMessage();
                        // A failure in either the capture or the save lands here; the user sees a
                        // toast and stays on the screen, so they can press confirm again.
                        ToastUtils2.showToast(getContext(), R.string.live_room_send_bazi_fail);
                    }
                });
    }

    /**
     * Fills slots 1 to 3 from cards 0 to 2 in the same way. The image loads with the card
     * placeholder shown until it arrives. The content line is the name followed directly by the
     * face text with no separator, so name X and face text Y show as XY. The emblem goes in its
     * own view.
     */
    private void bindCardViews(View view) {
        ImageView imageView;
        TextView textView, textContent;
        TarotModel tarotModel;

        imageView = (ImageView) view.findViewById(R.id.tarot_card_1);
        textView = (TextView) view.findViewById(R.id.tarot_card_1_content);
        textContent = (TextView) view.findViewById(R.id.tarot_card_1_emblem);
        tarotModel = tarotCards.get(0);
        ImageLoader.getInstance().loadImageToView(getActivity(), tarotModel.getImage(), imageView, R.drawable.live_room_tarot_card_holder);
        textView.setText(tarotModel.getName().concat(tarotModel.getFaceText()));
        textContent.setText(tarotModel.getEmblem());

        imageView = (ImageView) view.findViewById(R.id.tarot_card_2);
        textView = (TextView) view.findViewById(R.id.tarot_card_2_content);
        textContent = (TextView) view.findViewById(R.id.tarot_card_2_emblem);
        tarotModel = tarotCards.get(1);
        ImageLoader.getInstance().loadImageToView(getActivity(), tarotModel.getImage(), imageView, R.drawable.live_room_tarot_card_holder);
        textView.setText(tarotModel.getName().concat(tarotModel.getFaceText()));
        textContent.setText(tarotModel.getEmblem());

        imageView = (ImageView) view.findViewById(R.id.tarot_card_3);
        textView = (TextView) view.findViewById(R.id.tarot_card_3_content);
        textContent = (TextView) view.findViewById(R.id.tarot_card_3_emblem);
        tarotModel = tarotCards.get(2);

        ImageLoader.getInstance().loadImageToView(getActivity(), tarotModel.getImage(), imageView, R.drawable.live_room_tarot_card_holder);
        textView.setText(tarotModel.getName().concat(tarotModel.getFaceText()));
        textContent.setText(tarotModel.getEmblem());
    }

    private void initLoadingController() {
        loadingController = new WaitLoadingController(getActivity(),this);
        loadingController.setCancelable(false);
    }

    @Override
    public void initData() {

    }
    /**
     * Emits one bitmap of detailLayout drawn over white, then flatMaps it into the saver's
     * observable, so the result is the path string BitmapSaver emits for a fresh
     * UuidUtils.randomId() in cache_img. No scheduler is set here, so the capture runs on the
     * subscribing thread, which for the confirm click is the main thread that view drawing
     * requires.
     */
    public Observable<String> captureCardImage(){
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(ViewCaptureUtils.captureView(detailLayout, Color.WHITE));
            }
        }).flatMap(new Function<Bitmap, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Bitmap bitmap) throws Exception {
                return new BitmapSaver().saveBitmapAsync(getContext(),bitmap, UuidUtils.randomId(), "cache_img");
            }
        });
    }
}
