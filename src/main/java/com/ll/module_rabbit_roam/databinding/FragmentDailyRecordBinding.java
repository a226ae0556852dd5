/*
 * Binds the fragment_daily_record layout to twelve child views: one FrameLayout, five ImageViews,
 * three RecyclerViews and three TextViews. Both inflate overloads end in bind, which resolves the
 * ids in one fixed pass and stops at the first one it cannot find. The three RecyclerViews are
 * handed over as found, with no adapter or layout manager set here, so callers must configure them
 * before they show items.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class FragmentDailyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id fl_container must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAgency;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final RecyclerView rvAgency;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvNotes;

  private FragmentDailyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imageView2, @NonNull ImageView ivAgency,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivNotes, @NonNull ImageView ivPop,
      @NonNull RecyclerView rvAgency, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvNote, @NonNull TextView tvAgency, @NonNull TextView tvEmoji,
      @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageView2 = imageView2;
    this.ivAgency = ivAgency;
    this.ivEmoji = ivEmoji;
    this.ivNotes = ivNotes;
    this.ivPop = ivPop;
    this.rvAgency = rvAgency;
    this.rvCalendar = rvCalendar;
    this.rvNote = rvNote;
    this.tvAgency = tvAgency;
    this.tvEmoji = tvEmoji;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root that bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_daily_record, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyRecordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Example: if rv_calendar is missing, the eighth lookup returns null, id stays
      // R.id.rv_calendar, and the remaining four lookups are skipped.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      ImageView ivAgency = rootView.findViewById(id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_notes;
      ImageView ivNotes = rootView.findViewById(id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = rootView.findViewById(id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.rv_agency;
      RecyclerView rvAgency = rootView.findViewById(id);
      if (rvAgency == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = rootView.findViewById(id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = rootView.findViewById(id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeeded; the root passed to bind must be a
      // ConstraintLayout.
      return new FragmentDailyRecordBinding((ConstraintLayout) rootView, flContainer, imageView2,
          ivAgency, ivEmoji, ivNotes, ivPop, rvAgency, rvCalendar, rvNote, tvAgency, tvEmoji,
          tvNotes);
    }
    // The error message uses the id left by the failed lookup, so it names exactly that missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
