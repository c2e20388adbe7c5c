/*
 * Binds a system message that recommends services: a title above a nested vertical list of service
 * cards. Each bind with services reports a statistics event. It then builds a fresh item list from
 * the message's services and a new adapter whose ServiceCardViewBinder shares this row's listener,
 * so taps on a card reach the same consult listener.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;
import com.lanvovo.dashi.websocket.model.response.msg.SystemServiceMsg;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RecommendServiceItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, RViewHolder> {

    private Activity activity;

    public RecommendServiceItem(Activity activity, ConsultActionListener listener){
        super(listener);
        this.activity = activity;
    }


    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        SystemServiceMsg data = item.getSystemServiceMsg();
        // Without a message or a service list the row is cleared and nothing else is bound.
        if (data == null || data.getServices() == null) {
            // A null message shows an empty title. The nested adapter is set to null so a reused
            // row does not keep the cards it showed before.
            holder.setText(R.id.tv_title, data == null ? "" : data.getText());
            ((RecyclerView) holder.getView(R.id.rv_list)).setAdapter(null);
            return;
        }
        // Sent on every bind that has services, so a row scrolled back into view reports again.
        StatisticsReporter.reportDefaultEvent("chat_room_second_service", "咨询室_二转服务卡片_推送");
        holder.setText(R.id.tv_title,data.getText());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_list);
        // A new layout manager and a new adapter are created on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        Items items = new Items();
        items.addAll(data.getServices());
        MultiTypeAdapter adapter = new RAdapter(items);
        // Each entry in the service list is drawn as an AutomaticResponseMsg.ServiceBean card by
        // ServiceCardViewBinder.
        adapter.register(AutomaticResponseMsg.ServiceBean.class,new ServiceCardViewBinder(getListener()));
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.answer_chat_recommend_server_item, parent, false));
    }

}
