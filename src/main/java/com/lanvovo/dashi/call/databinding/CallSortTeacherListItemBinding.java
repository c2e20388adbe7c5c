/*
 * Gives typed access to the eight child views of one row in the sorted teacher list: avatar, call
 * text, comment tag layout, cost, call count, job title, nickname and online image, under a
 * ConstraintLayout root. inflate creates the row, adding it to a parent only on request, and bind
 * resolves each view by id in declaration order, returning the binding only when every lookup
 * succeeds and otherwise throwing with the first missing id's resource name.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.call.R;

public final class CallSortTeacherListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView avatar;

    /**
     * Found under the id call; the field name differs from the id, as do commentTagLayout, cost
     * and count, which map to call_comment_tag_layout, call_cost and call_count.
     */
    @NonNull
    public final TextView callView;

    @NonNull
    public final LinearLayout commentTagLayout;

    @NonNull
    public final TextView cost;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView jobTitle;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView online;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private CallSortTeacherListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView avatar,
            @NonNull TextView callView, @NonNull LinearLayout commentTagLayout, @NonNull TextView cost,
            @NonNull TextView count, @NonNull TextView jobTitle, @NonNull TextView nickname,
            @NonNull ImageView online) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.callView = callView;
        this.commentTagLayout = commentTagLayout;
        this.cost = cost;
        this.count = count;
        this.jobTitle = jobTitle;
        this.nickname = nickname;
        this.online = online;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallSortTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallSortTeacherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.call_sort_teacher_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallSortTeacherListItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId:
        {
            // Lookup order sets which id is reported when several are missing: avatar is checked
            // first and online last.
            id = R.id.avatar;
            RCImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.call;
            TextView callView = rootView.findViewById(id);
            if (callView == null) {
                break missingId;
            }

            id = R.id.call_comment_tag_layout;
            LinearLayout commentTagLayout = rootView.findViewById(id);
            if (commentTagLayout == null) {
                break missingId;
            }

            id = R.id.call_cost;
            TextView cost = rootView.findViewById(id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.call_count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.job_title;
            TextView jobTitle = rootView.findViewById(id);
            if (jobTitle == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.online;
            ImageView online = rootView.findViewById(id);
            if (online == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new CallSortTeacherListItemBinding((ConstraintLayout) rootView, avatar, callView,
                    commentTagLayout, cost, count, jobTitle, nickname, online);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
