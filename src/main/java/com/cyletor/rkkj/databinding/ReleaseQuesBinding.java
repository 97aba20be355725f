/*
 * Wraps the view tree of the release_ques layout so callers reach its eleven required child views
 * through final fields instead of their own lookups. Both inflate overloads end in bind, and bind
 * also works on a tree inflated elsewhere. bind looks up each id in a fixed order. It returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

/**
 * Holds direct references to the root FrameLayout and its named descendants. It does no view logic
 * of its own.
 */
public final class ReleaseQuesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind passes the same root FrameLayout here and to rootView, so both fields refer to one view.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView guid1;

  @NonNull
  public final TextView guid2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneDesc;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView threeDesc;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoDesc;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each view
   * exists before calling this.
   */
  public ReleaseQuesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull TextView button,
      @NonNull FrameLayout frameLayout, @NonNull TextView guid1, @NonNull TextView guid2,
      @NonNull LinearLayout header, @NonNull TextView one, @NonNull TextView oneDesc,
      @NonNull TextView three, @NonNull TextView threeDesc, @NonNull TextView two,
      @NonNull TextView twoDesc) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.button = button;
    this.frameLayout = frameLayout;
    this.guid1 = guid1;
    this.guid2 = guid2;
    this.header = header;
    this.one = one;
    this.oneDesc = oneDesc;
    this.three = three;
    this.threeDesc = threeDesc;
    this.two = two;
    this.twoDesc = twoDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, and the view is attached by addView below;
    // parent, when given, still supplies layout params for the root. Passing attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.release_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseQuesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException, not the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Because the checks run in this order, a layout missing both button and header
      // reports button.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guid1;
      TextView guid1 = rootView.findViewById(id);
      if (guid1 == null) {
        break missingId;
      }

      id = R.id.guid2;
      TextView guid2 = rootView.findViewById(id);
      if (guid2 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_desc;
      TextView oneDesc = rootView.findViewById(id);
      if (oneDesc == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_desc;
      TextView threeDesc = rootView.findViewById(id);
      if (threeDesc == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_desc;
      TextView twoDesc = rootView.findViewById(id);
      if (twoDesc == null) {
        break missingId;
      }

      return new ReleaseQuesBinding((FrameLayout) rootView, root, button, frameLayout, guid1,
          guid2, header, one, oneDesc, three, threeDesc, two, twoDesc);
    }
    // getResourceName turns the int id into text of the form package:id/name; with oneDesc
    // missing, the message ends in id/one_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
