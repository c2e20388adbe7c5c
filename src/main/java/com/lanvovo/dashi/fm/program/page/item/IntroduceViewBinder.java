package com.lanvovo.dashi.fm.program.page.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.model.AlbumModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import mmc.image.ImageLoader2;

/**
 * The introduction of an album: its name and description, and the teacher who made it.
 */
public class IntroduceViewBinder extends RouterItemBinder<User, IntroduceViewBinder.ViewHolder> {

    private final Fragment fragment;
    private final AlbumModel album;

    public IntroduceViewBinder(Fragment fragment, AlbumModel album) {
        this.fragment = fragment;
        this.album = album;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull User user) {
        if (fragment.getActivity() != null) {
            ImageLoader2.getInstance().loadImage(fragment.getActivity(), user.getAvatar(), holder.avatar, -1);
        }
        holder.nickname.setText(user.getNickname());
        holder.jobTitle.setText(user.getJobTitle());
        holder.introduce.setText(user.getIntroduce());
        holder.albumName.setText(album.getName());
        holder.albumDesc.setText(album.getDescription());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.fm_program_introduce_item, parent, false));
    }

    static class ViewHolder extends RViewHolder {
        final ImageView avatar;
        final TextView nickname;
        final TextView jobTitle;
        final TextView introduce;
        final TextView albumName;
        final TextView albumDesc;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = findView(R.id.introduce_avatar);
            nickname = findView(R.id.introduce_nickname);
            jobTitle = findView(R.id.introduce_job_title);
            introduce = findView(R.id.introduce_text);
            albumName = findView(R.id.introduce_album_name);
            albumDesc = findView(R.id.introduce_album_desc);
        }
    }
}
