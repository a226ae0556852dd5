/*
 * Binds the views of the activity_bai_zao_yin_setting layout under a LinearLayout root: a
 * LinearLayout container, three ImageViews, a RecyclerView and a TextView. inflate builds the
 * layout and hands it to bind. bind finds the six children by id in a fixed order and either
 * returns the binding or throws on the first id it cannot find. Each field holds the view found at
 * bind time and is never reassigned.
 */
package com.zenvatro.module_baizaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_baizaoyin.R;

public final class ActivityBaiZaoYinSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvPlayContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConver;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvAudioListView;

  @NonNull
  public final TextView tvMusicName;

  private ActivityBaiZaoYinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvPlayContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivConver, @NonNull ImageView ivPlay,
      @NonNull RecyclerView rvAudioListView, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.cvPlayContainer = cvPlayContainer;
    this.ivClose = ivClose;
    this.ivConver = ivConver;
    this.ivPlay = ivPlay;
    this.rvAudioListView = rvAudioListView;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaiZaoYinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaiZaoYinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attachToParent is true, the code below
    // adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_bai_zao_yin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaiZaoYinSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error code. Because id is
    // updated before each findViewById, it holds the first missing view: for example iv_conver,
    // when the two views looked up before it exist but it does not.
    missingId: {
      id = R.id.cv_play_container;
      LinearLayout cvPlayContainer = rootView.findViewById(id);
      if (cvPlayContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_conver;
      ImageView ivConver = rootView.findViewById(id);
      if (ivConver == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rv_audio_list_view;
      RecyclerView rvAudioListView = rootView.findViewById(id);
      if (rvAudioListView == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ActivityBaiZaoYinSettingBinding((LinearLayout) rootView, cvPlayContainer,
          ivClose, ivConver, ivPlay, rvAudioListView, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
