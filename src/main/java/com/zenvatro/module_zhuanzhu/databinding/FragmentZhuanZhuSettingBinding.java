/*
 * Binds the eight views of fragment_zhuan_zhu_setting under a LinearLayout root: a Button, an
 * ImageView, two MagicIndicators, an IndicatorSeekBar and three TextViews. inflate turns the
 * layout into views, and bind collects them by id in a fixed order. bind returns the binding only
 * when all eight are found; otherwise it throws naming the first one absent.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.zenvatro.module_zhuanzhu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentZhuanZhuSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * A second MagicIndicator, found by time_indicator. Its id must differ from magic_indicator, or
   * both fields would get the same view.
   */
  @NonNull
  public final MagicIndicator timeIndicator;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMinute;

  private FragmentZhuanZhuSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivMusic, @NonNull MagicIndicator magicIndicator,
      @NonNull IndicatorSeekBar seekBar, @NonNull MagicIndicator timeIndicator,
      @NonNull TextView tvCategoryDesc, @NonNull TextView tvCategoryName,
      @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivMusic = ivMusic;
    this.magicIndicator = magicIndicator;
    this.seekBar = seekBar;
    this.timeIndicator = timeIndicator;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryName = tvCategoryName;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to apply to, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes. Attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhuan_zhu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuanZhuSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, with
    // btn_start through seek_bar present but time_indicator absent, the message names
    // time_indicator.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      MagicIndicator timeIndicator = rootView.findViewById(id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_category_desc;
      TextView tvCategoryDesc = rootView.findViewById(id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentZhuanZhuSettingBinding((LinearLayout) rootView, btnStart, ivMusic,
          magicIndicator, seekBar, timeIndicator, tvCategoryDesc, tvCategoryName, tvMinute);
    }
    // getResourceName returns the package:id/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
