package com.lanvovo.dashi.association;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.association.create.viewmodel.CreateFansGroupViewModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.lanvovo.dashi.service.login.model.BubblesDecorativedModel;
import com.lanvovo.dashi.service.association.AssociationService;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import standin.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Fans group: the teacher creates a group from the Mine tab's entry (AssociationService.openMain),
 * lands in its chat room and chats there; in the seeded group's room, the group info lists the members
 * and the name is edited as its page does.
 */
@RunWith(RobolectricTestRunner.class)
public class FansGroupJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void createdGroupOpensItsChatRoomAndTakesMessages() {
        FragmentActivity create = MineSession.launch(() -> service().openMain());
        ((EditText) create.findViewById(R.id.association_create_name)).setText("云山的粉丝团");
        ((EditText) create.findViewById(R.id.association_create_rank)).setText("云山粉");
        ((EditText) create.findViewById(R.id.association_create_introduce)).setText("一起聊聊运势");
        // The avatar comes from the system picker; the page uploads it and hands on its URL.
        byte[] picture = {1, 2, 3};
        MineSession.pickPicture(create.findViewById(R.id.association_create_avatar), picture);
        CreateFansGroupViewModel form = new ViewModelProvider(create).get(CreateFansGroupViewModel.class);
        MineSession.waitFor("the uploaded avatar", () -> form.getAvatarData().getValue() != null);

        Activity room = MineSession.launch(() -> create.findViewById(R.id.association_create_submit).performClick());
        Map<String, Object> group = group("云山的粉丝团");
        assertEquals("云山粉", group.get("fan_title"));
        assertEquals("一起聊聊运势", group.get("introduction"));
        assertArrayEquals(picture, MineSession.served((String) group.get("cover")));

        MineSession.waitFor("the room of the new group", () -> MineSession.shows(room, "欢迎来到云山的粉丝团"));
        send(room, "今晚八点直播");
    }

    @Test
    public void groupInfoListsTheMembersAndRenamesTheGroup() {
        Activity room = MineSession.launch(() -> service().startChat("10001", "fans-10001"));
        MineSession.waitFor("the group's message", () -> MineSession.shows(room, "大家好，欢迎来到粉丝群！"));
        send(room, "明天见");

        MineSession.click(room, room.getString(R.string.association_chat_info));
        MineSession.waitFor("the members", () -> MineSession.shows(room, room.getString(R.string.association_chat_members, 2)));
        MineSession.click(room, room.getString(R.string.association_chat_name_title));
        EditText input = room.findViewById(R.id.association_edit_input);
        input.setText("云山夜话");
        MineSession.click(room, room.getString(R.string.association_edit_save));
        MineSession.waitFor("the new name on the server", () -> group("云山夜话") != null);
    }

    @Test
    public void aRecycledTextRowDropsTheLastSendersBubbleDecorations() {
        Activity room = MineSession.launch(() -> service().startChat("10001", "fans-10001"));
        View row = MineSession.row(room, "大家好，欢迎来到粉丝群！");
        RecyclerView list = room.findViewById(R.id.association_chat_list);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        int position = holder.getAdapterPosition();
        BubblesDecorativedModel bubbles = new BubblesDecorativedModel();
        bubbles.setLeftTop("http://127.0.0.1/files/corner.png");
        ((IMTextModel) adapter.getItems().get(position)).getSendUser().setBubblesDecoratived(bubbles);
        adapter.onBindViewHolder(holder, position);
        assertTrue(decorated(row));

        // The row is reused for a plain message, as the list does when it recycles it.
        IMTextModel plain = new IMTextModel("晚上好");
        plain.setSendUser(new IMSendUserModel());
        List<Object> items = new ArrayList<>(adapter.getItems());
        items.set(position, plain);
        adapter.setItems(items);
        adapter.onBindViewHolder(holder, position);
        assertFalse(decorated(row));
    }

    private static boolean decorated(View row) {
        ViewGroup frame = row.findViewById(R.id.bubble_frame_layout);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static void send(Activity room, String text) {
        ((EditText) room.findViewById(R.id.association_chat_input)).setText(text);
        room.findViewById(R.id.association_chat_send).performClick();
        MineSession.waitFor("the sent message", () -> MineSession.shows(room, text));
    }

    private static AssociationService service() {
        return (AssociationService) ARouter.getInstance().build("/associations/main").navigation();
    }

    private static Map<String, Object> group(String title) {
        for (Map<String, Object> group : Server.store().list("fans_groups")) {
            if (title.equals(group.get("title"))) {
                return group;
            }
        }
        return null;
    }
}
