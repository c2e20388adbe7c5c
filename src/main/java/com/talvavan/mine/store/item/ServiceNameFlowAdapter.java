/*
 * Builds tag views for service names in a flow layout and lets each tag toggle its own selection.
 * A tap flips the item's select flag, asks the adapter to refresh through notifyDataChanged, and
 * then tells the optional listener which position and item changed. Several names can be selected
 * at once, because no other item is cleared.
 */
package com.talvavan.mine.store.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvavan.mine.R;
import com.talvavan.mine.store.model.ServiceNameModel;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.FlowTagAdapter;

import java.util.List;

public class ServiceNameFlowAdapter extends FlowTagAdapter<ServiceNameModel> {
    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnServiceNameSelectListener{
        void onServiceNameSelected(int position,ServiceNameModel item);
    }

    public OnServiceNameSelectListener listener;

    public void setOnItemSelectListener(OnServiceNameSelectListener listener){
        this.listener=listener;
    }

    public ServiceNameFlowAdapter(List<ServiceNameModel> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ServiceNameModel item) {
        return createItemView(parent,item,position);
    }

    private View createItemView(FlowLayout parent, ServiceNameModel item, int position) {
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_store_create_service_fl_type_child_item, parent, false);
        TextView tvType=childView.findViewById(R.id.tv_name);
        tvType.setText(item.getName());
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The flag is flipped before the refresh so the rebuilt views show the new state.
              // The listener then receives the item already updated: an unselected item arrives
              // with isSelect true.
              item.setSelect(!item.isSelect());
              notifyDataChanged();
              if(listener!=null){
                  listener.onServiceNameSelected(position,item);
              }
            }
        });
        // Colours and backgrounds are set in both branches, so a rebuilt tag never keeps stale
        // styling.
        if(item.isSelect()){
            tvType.setTextColor(parent.getContext().getResources().getColor(R.color.base_txt_color_normal));
            tvType.setBackground(parent.getContext().getResources().getDrawable(R.drawable.mine_bg_shape_classify_check));
        }else{
            tvType.setTextColor(parent.getContext().getResources().getColor(R.color.mine_color_808080));
            tvType.setBackground(parent.getContext().getResources().getDrawable(R.drawable.mine_bg_shape_classify));
        }
        return childView;
    }
}
