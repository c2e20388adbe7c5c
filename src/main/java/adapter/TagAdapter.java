package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.publish.model.TopicTagModel;
import com.talvavan.teacherbase.view.flow.FlowLayout;

import java.util.List;

/**
 * The selectable tags of a new topic, one label each.
 */
public class TagAdapter extends com.talvavan.teacherbase.view.flow.TagAdapter<TopicTagModel> {

    public TagAdapter(List<TopicTagModel> tags) {
        super(tags);
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicTagModel tag) {
        TextView item = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_answer_list_detail_tag_item, parent, false);
        item.setText(tag.getName());
        return item;
    }
}
