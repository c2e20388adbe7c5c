/*
 * Gives typed access to the four text views of the audio call menu layout, held in final fields
 * set once. The inflate overloads build the view tree from the layout resource and pass its root
 * to bind, which looks up each required child in turn and throws if one is absent. bind also works
 * on a tree inflated elsewhere.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkAudioCallMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioCancelTv;

  @NonNull
  public final TextView audioConnectTv;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final TextView speakerTv;

  private LiveSdkAudioCallMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioCancelTv, @NonNull TextView audioConnectTv, @NonNull TextView micTv,
      @NonNull TextView speakerTv) {
    this.rootView = rootView;
    this.audioCancelTv = audioCancelTv;
    this.audioConnectTv = audioConnectTv;
    this.micTv = micTv;
    this.speakerTv = speakerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkAudioCallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkAudioCallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters for the root.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_sdk_audio_call_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkAudioCallMenuBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last ID tried, so it names the first view not found: micTv
    // when both micTv and speakerTv are absent.
    missingId: {
      id = R.id.audioCancelTv;
      TextView audioCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (audioCancelTv == null) {
        break missingId;
      }

      id = R.id.audioConnectTv;
      TextView audioConnectTv = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectTv == null) {
        break missingId;
      }

      id = R.id.micTv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.speakerTv;
      TextView speakerTv = ViewBindings.findChildViewById(rootView, id);
      if (speakerTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LiveSdkAudioCallMenuBinding((LinearLayout) rootView, audioCancelTv,
          audioConnectTv, micTv, speakerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
