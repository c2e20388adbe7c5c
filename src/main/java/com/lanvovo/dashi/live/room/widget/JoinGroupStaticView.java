/*
 * Fan-group badge that shows either a join label or a gold icon in the same spot, switching
 * without animation.
 */
package com.lanvovo.dashi.live.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.live.R;

public class JoinGroupStaticView extends ConstraintLayout
{
    private TextView joinView;
    private ImageView goldView;

    public JoinGroupStaticView(Context context)
    {
        this(context, null, 0);
    }

    public JoinGroupStaticView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attributes and 0, so inflation happens in one place.
     */
    public JoinGroupStaticView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.live_fans_group_join_static_view, this);
        joinView = (TextView) findViewById(R.id.join);
        goldView = (ImageView) findViewById(R.id.gold);
    }


    public void showGold()
    {
        // INVISIBLE rather than GONE keeps the hidden child's space, so switching states does not
        // change the layout size.
        joinView.setVisibility(INVISIBLE);
        goldView.setVisibility(VISIBLE);
    }

    public void showJoin()
    {
        joinView.setVisibility(VISIBLE);
        goldView.setVisibility(INVISIBLE);
    }
}
