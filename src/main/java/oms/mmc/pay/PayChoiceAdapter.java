package oms.mmc.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * 支付方式列表：单选，点击即选中并通知 {@link OnSelectListener}
 */
public class PayChoiceAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public interface OnSelectListener {
        void onSelected(int index);
    }

    private final Context context;
    private final List<MMCPayOnLineParams> items;
    private int selected = 0;
    private OnSelectListener listener;

    public PayChoiceAdapter(Context context, List<MMCPayOnLineParams> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MMCPayOnLineParams getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(context, android.R.layout.simple_list_item_single_choice, null);
        view.setText(getItem(position).name);
        view.setChecked(position == selected);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selected = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(position);
        }
    }
}
