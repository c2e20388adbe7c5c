// Stands in for the maker's oms.mmc.widget.MMCTopBarView: the top bar of the base layouts (back button, title, right button).
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.R;

public class MMCTopBarView extends FrameLayout {
    private Button leftButton;
    private TextView topTextView;
    private Button rightButton;

    public MMCTopBarView(Context context) {
        this(context, null);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new Button(context);
        leftButton.setId(R.id.oms_mmc_top_left_button);
        leftButton.setText(R.string.oms_mmc_back);
        topTextView = new TextView(context);
        topTextView.setId(R.id.oms_mmc_top_title);
        topTextView.setGravity(Gravity.CENTER);
        rightButton = new Button(context);
        rightButton.setId(R.id.oms_mmc_top_right_button);
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(topTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * 换成自定义布局；布局里须有 oms_mmc_top_left_button、oms_mmc_top_title、oms_mmc_top_right_button
     */
    public void setLayout(int layoutId) {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leftButton = view.findViewById(R.id.oms_mmc_top_left_button);
        topTextView = view.findViewById(R.id.oms_mmc_top_title);
        rightButton = view.findViewById(R.id.oms_mmc_top_right_button);
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public Button getRightButton() {
        return rightButton;
    }
}
