/*
 * A dialog with a title, content text and OK/Cancel buttons that forwards button taps to a
 * DialogCallback. It cannot be dismissed by back press or an outside touch, and its width is set
 * from the screen width.
 */
package oms.mmc.permissionsutil.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import oms.mmc.permissionsutil.R;

public class PermissionDeniedDialog extends Dialog {

	private View contentView;

	public PermissionDeniedDialog(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Both constructors call this method, so contentView exists before any setter runs. The
	 * setters depend on it being non-null.
	 */
	private void initView(Context context) {
		contentView = View.inflate(context, R.layout.view_permission_denied_dialog, null);
		setContentView(contentView);
		contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The callback is read at click time, so setCallback may be called after
				// construction. The buttons never dismiss the dialog, so with no callback a tap
				// does nothing.
				if (callback != null) {
					callback.onConfirm();
				}
			}
		});

		contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callback != null) {
					callback.onCancel();
				}
			}
		});

		float width = ScreenUtils.getScreenWidth(getContext());
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// The width is the screen width minus the pixel value that ScreenUtils.dp2px returns for
		// 15dp.
		layoutParams.width = (int) (width - ScreenUtils.dp2px(getContext(), 15f));
		getWindow().setAttributes(layoutParams);

		// With both cancel paths turned off, the only exits are through the callback methods.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public PermissionDeniedDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	public void setTitleText(String title) {
		((TextView) contentView.findViewById(R.id.title)).setText(title);
	}

	/**
	 * Taking a CharSequence lets styled text keep its spans; setContentText takes a plain String.
	 */
	public void setContent(CharSequence content) {
		((TextView) contentView.findViewById(R.id.content)).setText(content);
	}

	public void setContentText(String content) {
		((TextView) contentView.findViewById(R.id.content)).setText(content);
	}

	public void setOkText(String ok) {
		((Button) contentView.findViewById(R.id.btn_ok)).setText(ok);
	}

	public void setCancelText(String cancel) {
		((Button) contentView.findViewById(R.id.btn_cancel)).setText(cancel);
	}

	private DialogCallback callback;

	public void setCallback(DialogCallback callback) {
		this.callback = callback;
	}

	public interface DialogCallback {
		void onConfirm();

		void onCancel();
	}
}
