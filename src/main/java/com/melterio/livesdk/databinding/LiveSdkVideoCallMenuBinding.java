/*
 * Holds final references to the six child views of the live_sdk_video_call_menu layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up every child in a fixed
 * order. It returns a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkVideoCallMenuBinding implements ViewBinding {
  /**
   * Private and read through getRoot. bind fills it with the given root cast to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videMicTv;

  @NonNull
  public final ImageView videoAnswer;

  @NonNull
  public final TextView videoCameraTv;

  @NonNull
  public final TextView videoChangeTv;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final TextView videoSpeakerTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LiveSdkVideoCallMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView videMicTv,
      @NonNull ImageView videoAnswer, @NonNull TextView videoCameraTv,
      @NonNull TextView videoChangeTv, @NonNull ImageView videoClose,
      @NonNull TextView videoSpeakerTv) {
    this.rootView = rootView;
    this.videMicTv = videMicTv;
    this.videoAnswer = videoAnswer;
    this.videoCameraTv = videoCameraTv;
    this.videoChangeTv = videoChangeTv;
    this.videoClose = videoClose;
    this.videoSpeakerTv = videoSpeakerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkVideoCallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkVideoCallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by hand below; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_sdk_video_call_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkVideoCallMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it still identifies the missing view. If
    // videoClose and videoSpeakerTv were both absent, videoClose is reported because it is checked
    // first.
    missingId: {
      id = R.id.videMicTv;
      TextView videMicTv = ViewBindings.findChildViewById(rootView, id);
      if (videMicTv == null) {
        break missingId;
      }

      id = R.id.videoAnswer;
      ImageView videoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (videoAnswer == null) {
        break missingId;
      }

      id = R.id.videoCameraTv;
      TextView videoCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCameraTv == null) {
        break missingId;
      }

      id = R.id.videoChangeTv;
      TextView videoChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChangeTv == null) {
        break missingId;
      }

      id = R.id.videoClose;
      ImageView videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.videoSpeakerTv;
      TextView videoSpeakerTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeakerTv == null) {
        break missingId;
      }

      return new LiveSdkVideoCallMenuBinding((LinearLayout) rootView, videMicTv, videoAnswer,
          videoCameraTv, videoChangeTv, videoClose, videoSpeakerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
