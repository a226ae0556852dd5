/*
 * Typed access to the item_home_pop layout: a LinearLayout root holding the tvAgency and tvNotes
 * TextViews. inflate builds the view tree and defers to bind, which returns a binding only when
 * both views are found and otherwise throws naming the missing one.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class ItemHomePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvNotes;

  private ItemHomePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgency,
      @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.tvAgency = tvAgency;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent;
    // adding it to parent is done separately.
    View root = inflater.inflate(R.layout.item_home_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopBinding bind(@NonNull View rootView) {
    int id;
    // tvAgency is looked up first, so if both views are absent the error names tv_agency.
    missingId: {
      id = R.id.tv_agency;
      TextView tvAgency = rootView.findViewById(id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      // Fails with a cast error if the root is not a LinearLayout.
      return new ItemHomePopBinding((LinearLayout) rootView, tvAgency, tvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
