/*
 * Hosts one consulting-room fragment in the base container layout. The fragment is built from the
 * launching intent's extras on first bind, and rebuilt from the new intent's extras when the
 * activity is reused. Results from pickers started here are passed on to that fragment.
 */
package com.lanvovo.dashi.answer.teacher.consult.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.fragment.ConsultingRoomFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

@Route(path = "/teacher_answer/consulting_room")
public class ConsultingRoomActivity extends BaseLingJiActivity {

    ConsultingRoomFragment consultingFragment;

    @Override
    public void onBindView(View contentView) {
        // Looking the fragment up first avoids adding a second copy when the framework has already
        // restored one, for example after recreation; in that case consultingFragment stays null.
        ConsultingRoomFragment fragment = findFragment(ConsultingRoomFragment.class);
        if (fragment == null) {
            consultingFragment = ConsultingRoomFragment.newInstance(getIntent().getExtras());
            replaceLoadRootFragment(R.id.base_container, consultingFragment,false, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest extras; replace discards the old
        // fragment, and commitAllowingStateLoss lets the swap proceed even after state has been
        // saved.
        setIntent(intent);
        consultingFragment = ConsultingRoomFragment.newInstance(intent.getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.base_container, consultingFragment).commitAllowingStateLoss();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    /**
     * The room page starts its pickers (gallery, camera, files, material library, bazi) from this
     * activity: their results go on to the room fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup is used instead of the consultingFragment field, since that field is null
        // when the fragment was restored rather than created here.
        ConsultingRoomFragment fragment = findFragment(ConsultingRoomFragment.class);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
