/*
 * Builds one clickable tag view per academic sub-item for a flow layout, styling it as checked or
 * unchecked from the item's select flag. Tapping a tag reports its position and id to an optional
 * listener. The adapter neither changes the select flag nor refreshes the layout itself, so the
 * highlight moves only if the items are updated and the views are rebuilt.
 */
package com.talvavan.mine.store.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvavan.mine.R;
import com.talvavan.mine.store.model.ServiceAcademicModel;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.FlowTagAdapter;

import java.util.List;

public class ServiceAcademicFlowAdapter extends FlowTagAdapter<ServiceAcademicModel.ServiceAcademicSubItem> {
    public interface  OnAcademicSelectListener{
       void onAcademicSelected(int position,String item);
    }

    /**
     * Read at click time, so a listener set after the views were built still receives taps.
     */
    public OnAcademicSelectListener listener;

    public void setOnAcademicSelectListener(OnAcademicSelectListener listener){
        this.listener=listener;
    }

    public ServiceAcademicFlowAdapter(List<ServiceAcademicModel.ServiceAcademicSubItem> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ServiceAcademicModel.ServiceAcademicSubItem item) {
        return createItemView(parent,item,position);
    }

    private View createItemView(FlowLayout parent, ServiceAcademicModel.ServiceAcademicSubItem item, int position) {
        // A new view is inflated on every getView call with attachToRoot false, which leaves
        // adding it to the flow layout.
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_store_create_service_fl_type_child_item, parent, false);
        TextView tvType=childView.findViewById(R.id.tv_name);
        tvType.setText(item.getName());
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener!=null){
                   TextUtils.isEmpty(item.getId());
                   listener.onAcademicSelected(position,item.getId());
               }
            }
        });
        // Selected items get the normal text colour and the checked background, and all others get
        // the grey colour and the plain background. Both branches set the styling, so no state
        // carries over.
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
