/*
 * Builds a one-button confirm dialog whose title, official title, confirm label, gravity, close
 * icon and confirm width live in fields that refreshViews pushes to the views. Each setter except
 * the two listener setters stores its value and then calls refreshViews. applyParams copies a
 * whole DialogParams before a single refresh. Confirm and close both dismiss first and then call
 * their listener, if one is set. Subclasses swap the layout and extend refreshViews.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import listener.ClickListener;

public class ConfirmSingleDialog extends BaseDialog {
    protected TextView confirmView;
    protected ImageView closeView;
    private TextView officialTitleView;
    protected TextView titleView;
    private CharSequence titleText;
    private CharSequence confirmText;
    private CharSequence officialTitleText;
    private OnConfirmListener confirmListener;
    private OnCloseListener closeListener;
    /**
     * applyParams always overwrites this, so a DialogParams whose gravity was never set passes 0.
     */
    private int gravity = Gravity.CENTER;
    private boolean fullWidthConfirm = false;
    /**
     * Nothing here clears this flag, so refreshViews can only hide the official title, never show
     * it again.
     */
    private boolean officialTitleHidden;
    private boolean showCloseIcon;

    public ConfirmSingleDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Width is 80% of the screen (1080 gives 864), and height wraps the content.
        return new int[]{((int) (screenWidth * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_single_dialog;
    }

    @Override
    public void onBindView(View container) {
        officialTitleView = container.findViewById(R.id.offical_title);
        titleView = container.findViewById(R.id.title);
        confirmView = container.findViewById(R.id.confirm);
        closeView = container.findViewById(R.id.iv_close);
    }

    /**
     * Replaces all five fields at once, nulls included, then refreshes once. A null title becomes
     * empty text, while null confirm or official text keeps what the view already shows.
     */
    public void applyParams(DialogParams params) {
        this.titleText = params.getTitle();
        this.gravity = params.getGravity();
        this.confirmText = params.getConfirmText();
        this.officialTitleText = params.getOfficialTitle();
        this.showCloseIcon = params.isShowCloseIcon();
        refreshViews();
    }

    public void hideOfficialTitle() {
        this.officialTitleHidden = true;
        refreshViews();
    }

    protected void refreshViews() {
        if (titleView != null) {
            // A null title is shown as empty, so an earlier title does not linger.
            titleView.setText(titleText == null ? "" : titleText);
            titleView.setGravity(this.gravity);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        if (!TextUtils.isEmpty(officialTitleText)) {
            officialTitleView.setText(officialTitleText);
        }

        if (officialTitleHidden) {
            officialTitleView.setVisibility(View.GONE);
        }

        // A false showCloseIcon never hides the icon; it keeps whatever visibility the layout or
        // an earlier refresh gave it.
        if (closeView != null) {
            if (showCloseIcon) {
                closeView.setVisibility(View.VISIBLE);
            }
            closeView.setOnClickListener(view -> onCloseClicked(view));
        }

        // Setting this back to false does not restore the original width, because only true
        // changes the layout params.
        if (fullWidthConfirm) {
            ViewGroup.LayoutParams params = confirmView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            confirmView.setLayoutParams(params);
        }

        // The listener is read at click time, so setConfirmListener takes effect even after the
        // last refresh.
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClicked();
                }
            }
        });
    }

    private void onCloseClicked(View v) {
        dismiss();
        if (closeListener != null) {
            closeListener.onCloseClicked();
        }
    }

    public void setConfirmText(CharSequence text) {
        this.confirmText = text;
        refreshViews();
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        refreshViews();
    }

    public void setFullWidthConfirm(boolean full) {
        this.fullWidthConfirm = full;
        refreshViews();
    }

    public void setOfficialTitleText(CharSequence text) {
        this.officialTitleText = text;
        refreshViews();
    }


    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnConfirmListener {
        void onConfirmClicked();
    }

    public interface OnCloseListener {
        void onCloseClicked();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        refreshViews();
    }
}
