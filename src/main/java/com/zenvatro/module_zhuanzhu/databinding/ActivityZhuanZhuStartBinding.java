/*
 * Binds the views of activity_zhuan_zhu_start: a Button and two TextViews under a LinearLayout
 * root. inflate creates the views, and bind finds btn_stop, tv_category_name and tv_time in that
 * order. bind throws for the first of them that is missing, and the fields never change after
 * construction.
 */
package com.zenvatro.module_zhuanzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_zhuanzhu.R;

public final class ActivityZhuanZhuStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTime;

  private ActivityZhuanZhuStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnStop,
      @NonNull TextView tvCategoryName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.tvCategoryName = tvCategoryName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, since the check below does the attaching. Passing true with a
    // null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.activity_zhuan_zhu_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanZhuStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view. For example, it names tv_time if
    // the button and the category text were found.
    missingId: {
      id = R.id.btn_stop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityZhuanZhuStartBinding((LinearLayout) rootView, btnStop, tvCategoryName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
