/*
 * Search field for room users that starts as a tip label and switches to an editable input when
 * tapped or when text appears. bindListeners ties the container tap and the text watcher to that
 * switch, and resetToTip switches back. textChanges hands the input's edits to reactive callers
 * through RxUtils.
 */
package com.lanvovo.dashi.live.room.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.Observable;

import watcher.SimpleTextWatcher;

public class RoomUserSearchBar extends FrameLayout
{
    private FrameLayout container;
    private EditText inputView;
    private TextView tipView;

    public RoomUserSearchBar(@NonNull Context context)
    {
        super(context);
        init();
    }

    public RoomUserSearchBar(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RoomUserSearchBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void bindListeners()
    {
        // A tap anywhere on the container swaps the tip for the input, focuses it and raises the
        // soft keyboard for it.
        container.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                tipView.setVisibility(GONE);
                inputView.setVisibility(VISIBLE);
                inputView.requestFocus();
                KeyboardUtils.showSoftKeyboard(inputView);
            }
        });
        inputView.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                // Clearing the text leaves the current state alone; only non-empty text, including
                // text set from code, forces the input visible and focused.
                if (!TextUtils.isEmpty(s))
                {
                    inputView.setVisibility(VISIBLE);
                    tipView.setVisibility(GONE);
                    if (!inputView.hasFocus())
                    {
                        inputView.requestFocus();
                    }
                }
            }
        });
    }

    private void bindViews(View view)
    {
        container = (FrameLayout) view.findViewById(R.id.container);
        inputView = (EditText) view.findViewById(R.id.input);
        tipView = (TextView) view.findViewById(R.id.tip);
    }

    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_user_search_bar, this, true);
        bindViews(this);
        // Listeners are attached after bindViews because they use the bound children.
        bindListeners();
    }

    public boolean hasInputText()
    {
        return !TextUtils.isEmpty(inputView.getText().toString());
    }

    /**
     * Only hides and unfocuses the input; its text is kept, so hasInputText can still return true
     * afterwards.
     */
    public void resetToTip()
    {
        inputView.clearFocus();
        inputView.setVisibility(GONE);
        tipView.setVisibility(VISIBLE);
    }

    public Observable<CharSequence> textChanges()
    {
        return RxUtils.textChanges(inputView);
    }
}
