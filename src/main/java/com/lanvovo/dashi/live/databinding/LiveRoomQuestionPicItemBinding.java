package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

/**
 * Holds the views of live_room_question_pic_item. Instances come only from bind, so every field is
 * non-null once constructed.
 */
public final class LiveRoomQuestionPicItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;


    private LiveRoomQuestionPicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view  binding object.
     *
     * @param inflater The inflater used to inflate the resource.
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomQuestionPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithAttach(inflater , null , false);
    }

    /**
     * Inflates the view binding object.
     * <p>
     * The {@code attachToParent} flag controls whether the root view of the inflated hierarchy is
     * added to the {@code parent} as per {@link LayoutInflater#inflate(int , ViewGroup , boolean) LayoutInflater.inflate}.
     *
     * @param inflater The inflater used to inflate the resource.
     * @param parent parent which can be attach with this view
     * @param attachToParent attach to parent view or not
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomQuestionPicItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup parent ,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately in the next step.
        View root = inflater.inflate(R.layout.live_room_question_pic_item , parent , false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view  binding object to an existing view.
     *
     * @param rootView The view root.
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomQuestionPicItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The id is stored before the lookup so that, on a miss, the code after the block can
            // name the view that was missing.
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new LiveRoomQuestionPicItemBinding((ConstraintLayout) rootView, image
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
