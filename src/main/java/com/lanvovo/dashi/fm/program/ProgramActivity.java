package com.lanvovo.dashi.fm.program;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel;
import com.lanvovo.dashi.fm.live.model.AlbumModel;
import com.lanvovo.dashi.fm.program.page.CommendFragment;
import com.lanvovo.dashi.fm.program.page.IntroduceFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * An album's programme page (/fm/live_list_program, key_album_id and key_type): the album's introduction and
 * its listeners' comments, once ProgramViewModel has the album.
 */
@Route(path = "/fm/live_list_program", name = "FM专辑")
public class ProgramActivity extends BaseLingJiActivity {

    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.fm_program_activity;
    }

    @Override
    public void onBindView(View view) {
        titleView = findViewById(R.id.fm_program_title);
        findViewById(R.id.fm_program_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String albumId = extras.getString("key_album_id", "");
        ProgramViewModel viewModel = new ViewModelProvider(this).get(ProgramViewModel.class);
        viewModel.getAlbumInfo().observe(this, this::showAlbum);
        viewModel.loadAlbumInfo(String.valueOf(extras.getInt("key_type", 1)), albumId);
    }

    private void showAlbum(HttpModel<AlbumInfoModel> model) {
        if (model == null || !model.success() || model.getData() == null || model.getData().getAlbum() == null) {
            return;
        }
        AlbumModel album = model.getData().getAlbum();
        titleView.setText(album.getName());
        if (getSupportFragmentManager().findFragmentById(R.id.fm_program_introduce) != null) {
            return;
        }
        Bundle introduce = new Bundle();
        introduce.putSerializable("key_album", album);
        introduce.putString("key_uid", album.getTeacherUid());
        IntroduceFragment introduceFragment = new IntroduceFragment();
        introduceFragment.setArguments(introduce);
        Bundle comments = new Bundle();
        comments.putString("key_album_id", album.getId());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm_program_introduce, introduceFragment)
                .replace(R.id.fm_program_comments, CommendFragment.Companion.newInstance(comments))
                .commit();
    }
}
