/*
 * Binds the user_personal layout, a SmartRefreshLayout root that holds a collapsing app bar with a
 * custom toolbar, text and image views such as name, address, fans, follow and invite, a medal
 * row, a card, an EmptyView and a RecyclerView. inflate creates the tree and calls bind, which
 * looks up twenty-seven children one at a time and reuses the root as refreshLayout. The binding
 * is constructed only after every lookup succeeds, so a returned instance never holds a null
 * field. Otherwise bind throws, naming the first absent ID.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.AlphaToolBarWhite;
import com.cyletor.rkkj.custom.BindingPersonalView;
import com.cyletor.rkkj.custom.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserPersonalBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bg;

  /**
   * A TextView field; its name has no tie to this binding object or to bindingView below.
   */
  @NonNull
  public final TextView binding;

  @NonNull
  public final BindingPersonalView bindingView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView cropCount;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followText;

  /**
   * Typed as plain View, so the lookups for guideline and guideline2 accept any view class and no
   * cast on them can fail.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final TextView invite;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final TextView textTemp;

  @NonNull
  public final TextView title;

  @NonNull
  public final AlphaToolBarWhite toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the 29 references in parameter order. The call in bind must keep that order: many
   * adjacent parameters share the TextView type, so a swap would still compile and silently bind
   * the wrong view.
   */
  public UserPersonalBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar, @NonNull ImageView bg,
      @NonNull TextView binding, @NonNull BindingPersonalView bindingView,
      @NonNull CardView cardView, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull TextView cropCount, @NonNull ImageView editName, @NonNull EmptyView emptyView,
      @NonNull TextView fans, @NonNull TextView fansText, @NonNull TextView follow,
      @NonNull TextView followText, @NonNull View guideline, @NonNull View guideline2,
      @NonNull TextView invite, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout medalLayout, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView remarkName, @NonNull TextView textTemp, @NonNull TextView title,
      @NonNull AlphaToolBarWhite toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bg = bg;
    this.binding = binding;
    this.bindingView = bindingView;
    this.cardView = cardView;
    this.collapsingLayout = collapsingLayout;
    this.cropCount = cropCount;
    this.editName = editName;
    this.emptyView = emptyView;
    this.fans = fans;
    this.fansText = fansText;
    this.follow = follow;
    this.followText = followText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.invite = invite;
    this.linearLayout = linearLayout;
    this.medalLayout = medalLayout;
    this.name = name;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.remarkName = remarkName;
    this.textTemp = textTemp;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the outer SmartRefreshLayout, the same view held by refreshLayout.
    return rootView;
  }

  @NonNull
  public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout parameters; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Each break below leaves id set to the ID just tried and jumps to the throw, skipping
    // construction.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.binding;
      TextView binding = rootView.findViewById(id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.binding_view;
      // BindingPersonalView and EmptyView are custom classes; if the layout gives either ID a view
      // of another class, the cast on assignment throws ClassCastException.
      BindingPersonalView bindingView = rootView.findViewById(id);
      if (bindingView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.cropCount;
      TextView cropCount = rootView.findViewById(id);
      if (cropCount == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ImageView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_text;
      TextView fansText = rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Any view type is accepted here, so only a missing ID can stop the guideline lookups.
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      LinearLayout medalLayout = rootView.findViewById(id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so this line needs no lookup or null check
      // but throws ClassCastException if the root is another class.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.remarkName;
      TextView remarkName = rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.textTemp;
      TextView textTemp = rootView.findViewById(id);
      if (textTemp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AlphaToolBarWhite toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the first argument and refreshLayout
      // are the same root view.
      return new UserPersonalBinding((SmartRefreshLayout) rootView, address, appBarLayout, avatar,
          bg, binding, bindingView, cardView, collapsingLayout, cropCount, editName, emptyView,
          fans, fansText, follow, followText, guideline, guideline2, invite, linearLayout,
          medalLayout, name, recyclerView, refreshLayout, remarkName, textTemp, title, toolbar,
          toolbarTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing toolbar_title view
    // is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
