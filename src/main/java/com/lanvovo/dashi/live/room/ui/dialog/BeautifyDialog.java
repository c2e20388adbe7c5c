package com.lanvovo.dashi.live.room.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomBeautifyDialogBinding;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

import java.util.Arrays;

/**
 * The camera's beautify panel: a switch turns beautify on or off; the items are polish (0), sharpen
 * (1) and whiten (2); the bar sets the picked item's strength (0..1), dragged or tapped.
 */
public class BeautifyDialog extends BottomSheetDialog {
    private static final float DEFAULT_POLISH = 0.2f;
    private static final float DEFAULT_WHITEN = 0.5f;

    private final LiveRoomBeautifyDialogBinding binding;
    private final float[] values = {DEFAULT_POLISH, DEFAULT_POLISH, DEFAULT_WHITEN};
    private final RAdapter adapter = new RAdapter();
    private int selected;
    private BeautifyListener beautifyListener;

    @SuppressLint("ClickableViewAccessibility")
    public BeautifyDialog(@NonNull Context context) {
        super(context);
        binding = LiveRoomBeautifyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.titleText.setText(R.string.live_room_beautify);
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(Math.round(values[selected] * 100));
        binding.switchButton.setToggleOn();
        binding.switchButton.setOnToggleChanged(checked -> {
            if (beautifyListener != null) {
                beautifyListener.onSwitchChanged(checked);
            }
        });
        binding.progressBar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_UP) {
                float value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, v.getWidth())));
                values[selected] = value;
                binding.progressBar.setProgress(Math.round(value * 100));
                if (beautifyListener != null && binding.switchButton.isToggleOn()) {
                    beautifyListener.onValueChanged(selected, value);
                }
            }
            return true;
        });
        adapter.register(Integer.class, new ItemBinder());
        adapter.setItems(Arrays.asList(R.string.live_room_beautify_polish, R.string.live_room_beautify_sharpen, R.string.live_room_beautify_whiten));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        setOnDismissListener(dialog -> {
            if (beautifyListener != null) {
                beautifyListener.onDismiss();
            }
        });
    }

    public float getDefaultPolishValue() {
        return DEFAULT_POLISH;
    }

    public float getDefaultWhitenValue() {
        return DEFAULT_WHITEN;
    }

    public void setBeautifyListener(BeautifyListener beautifyListener) {
        this.beautifyListener = beautifyListener;
    }

    public interface BeautifyListener {
        /**
         * @param isAdjusting whether beautify is on
         */
        void onSwitchChanged(boolean isAdjusting);

        /**
         * @param progress the item changed: 0 polish, 1 sharpen, 2 whiten
         */
        void onValueChanged(int progress, float value);

        void onDismiss();
    }

    private class ItemBinder extends BaseItemViewBinder<Integer, RViewHolder> {
        @NonNull
        @Override
        protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView item = new TextView(parent.getContext());
            int padding = ScreenUtils.dp2px(parent.getContext(), 12f);
            item.setPadding(padding, padding, padding, padding);
            return new RViewHolder(item);
        }

        @Override
        protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull Integer item) {
            TextView view = (TextView) holder.itemView;
            int index = getPosition(holder);
            view.setText(item);
            view.setSelected(index == selected);
            view.setAlpha(index == selected ? 1f : 0.6f);
            view.setOnClickListener(v -> {
                selected = index;
                binding.progressBar.setProgress(Math.round(values[selected] * 100));
                adapter.notifyDataSetChanged();
            });
        }
    }
}
