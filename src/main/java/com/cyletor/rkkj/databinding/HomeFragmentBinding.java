/*
 * Binds the home_fragment layout, whose SmartRefreshLayout root holds, among others, an
 * AppBarLayout, a CollapsingToolbarLayout, a NestedScrollView and several view types from the
 * app's custom package. inflate builds the tree and delegates to bind. bind finds all forty-two
 * required children by ID one after another, casts each to its declared type and passes them with
 * the root to the constructor. If any child is missing, bind throws a NullPointerException naming
 * that child's resource, and no holder is returned.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.BadgeView;
import com.cyletor.rkkj.custom.BannerVertical;
import com.cyletor.rkkj.custom.DinTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind passes the same cast root object to
   * both this field and rootView.
   */
  @NonNull
  public final SmartRefreshLayout rootView_;

  /**
   * addCount, identifyCount, questionCount and userCount are DinTextView instances, so bind casts
   * to that type; a plain TextView under one of these IDs would fail the cast with
   * ClassCastException.
   */
  @NonNull
  public final DinTextView addCount;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerVertical bannerAd;

  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * Kept as a plain View, so bind accepts any view type found under R.id.bg.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView cropName;

  /**
   * haveStore and noStore are both required LinearLayouts; bind fails if either is absent, so a
   * layout that drops one of them cannot be bound.
   */
  @NonNull
  public final LinearLayout haveStore;

  @NonNull
  public final ImageView homeAi;

  @NonNull
  public final TextView homeAiText;

  @NonNull
  public final ImageView homeModel;

  @NonNull
  public final TextView homeModelText;

  @NonNull
  public final TextView homeNearPd;

  @NonNull
  public final TextView homeNewCount;

  @NonNull
  public final ImageView homeOrder;

  @NonNull
  public final TextView homeOrderText;

  @NonNull
  public final ImageView homePush;

  @NonNull
  public final TextView homePushText;

  @NonNull
  public final ImageView homeSupply;

  @NonNull
  public final TextView homeSupplyText;

  @NonNull
  public final DinTextView identifyCount;

  @NonNull
  public final LinearLayout intelligentLayout;

  @NonNull
  public final TextView isHave;

  @NonNull
  public final ConstraintLayout layout0;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nearNewPd;

  @NonNull
  public final ImageView nearNewPdImg;

  @NonNull
  public final ConstraintLayout nearNewUser;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView newTemp;

  @NonNull
  public final LinearLayout noStore;

  @NonNull
  public final BadgeView orderRedPoint;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView quesIcon;

  @NonNull
  public final DinTextView questionCount;

  /**
   * Holds the same object as rootView_ when built by bind; the constructor takes the root twice,
   * as its first and its thirty-eighth argument.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout storeLayout;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final DinTextView userCount;

  /**
   * Typed and cast as NestedScrollView, and found under R.id.viewpager.
   */
  @NonNull
  public final NestedScrollView viewpager;

  /**
   * Parameters are positional and many share a type, such as the runs of TextView and ImageView,
   * so reordering arguments at a call site still compiles but binds the wrong views; keep the
   * order in step with the field list.
   */
  public HomeFragmentBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull DinTextView addCount, @NonNull TextView address, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerVertical bannerAd, @NonNull ConstraintLayout bannerLayout, @NonNull View bg,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView cropName,
      @NonNull LinearLayout haveStore, @NonNull ImageView homeAi, @NonNull TextView homeAiText,
      @NonNull ImageView homeModel, @NonNull TextView homeModelText, @NonNull TextView homeNearPd,
      @NonNull TextView homeNewCount, @NonNull ImageView homeOrder,
      @NonNull TextView homeOrderText, @NonNull ImageView homePush,
      @NonNull TextView homePushText, @NonNull ImageView homeSupply,
      @NonNull TextView homeSupplyText, @NonNull DinTextView identifyCount,
      @NonNull LinearLayout intelligentLayout, @NonNull TextView isHave,
      @NonNull ConstraintLayout layout0, @NonNull TextView name,
      @NonNull ConstraintLayout nearNewPd, @NonNull ImageView nearNewPdImg,
      @NonNull ConstraintLayout nearNewUser, @NonNull LinearLayout newLayout,
      @NonNull TextView newTemp, @NonNull LinearLayout noStore,
      @NonNull BadgeView orderRedPoint, @NonNull ImageView qrCode, @NonNull ImageView quesIcon,
      @NonNull DinTextView questionCount, @NonNull SmartRefreshLayout rootView,
      @NonNull ImageView search, @NonNull FrameLayout storeLayout, @NonNull TextView title0,
      @NonNull TextView title1, @NonNull DinTextView userCount, @NonNull NestedScrollView viewpager) {
    this.rootView_ = rootView_;
    // Only stores references; no view is inspected or changed, so a holder can be built from views
    // the caller already has.
    this.addCount = addCount;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.bannerAd = bannerAd;
    this.bannerLayout = bannerLayout;
    this.bg = bg;
    this.collapsingLayout = collapsingLayout;
    this.cropName = cropName;
    this.haveStore = haveStore;
    this.homeAi = homeAi;
    this.homeAiText = homeAiText;
    this.homeModel = homeModel;
    this.homeModelText = homeModelText;
    this.homeNearPd = homeNearPd;
    this.homeNewCount = homeNewCount;
    this.homeOrder = homeOrder;
    this.homeOrderText = homeOrderText;
    this.homePush = homePush;
    this.homePushText = homePushText;
    this.homeSupply = homeSupply;
    this.homeSupplyText = homeSupplyText;
    this.identifyCount = identifyCount;
    this.intelligentLayout = intelligentLayout;
    this.isHave = isHave;
    this.layout0 = layout0;
    this.name = name;
    this.nearNewPd = nearNewPd;
    this.nearNewPdImg = nearNewPdImg;
    this.nearNewUser = nearNewUser;
    this.newLayout = newLayout;
    this.newTemp = newTemp;
    this.noStore = noStore;
    this.orderRedPoint = orderRedPoint;
    this.qrCode = qrCode;
    this.quesIcon = quesIcon;
    this.questionCount = questionCount;
    this.rootView = rootView;
    this.search = search;
    this.storeLayout = storeLayout;
    this.title0 = title0;
    this.title1 = title1;
    this.userCount = userCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from home_fragment, so a tree created elsewhere can be bound
   * without inflating again; views are found, not created.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; if addCount is present but address
      // is not, id is R.id.address when the break lands and no later view is searched.
      id = R.id.addCount;
      DinTextView addCount = (DinTextView) rootView.findViewById(id);
      if (addCount == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      // BannerVertical is an app view type and is cast directly, so the layout must declare that
      // class or a subclass under bannerAd.
      BannerVertical bannerAd = (BannerVertical) rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth; if two views share an ID, the first one found in the traversal is the one bound.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.crop_name;
      TextView cropName = (TextView) rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.have_store;
      LinearLayout haveStore = (LinearLayout) rootView.findViewById(id);
      if (haveStore == null) {
        break missingId;
      }

      id = R.id.home_ai;
      ImageView homeAi = (ImageView) rootView.findViewById(id);
      if (homeAi == null) {
        break missingId;
      }

      id = R.id.home_ai_text;
      TextView homeAiText = (TextView) rootView.findViewById(id);
      if (homeAiText == null) {
        break missingId;
      }

      id = R.id.home_model;
      ImageView homeModel = (ImageView) rootView.findViewById(id);
      if (homeModel == null) {
        break missingId;
      }

      id = R.id.home_model_text;
      TextView homeModelText = (TextView) rootView.findViewById(id);
      if (homeModelText == null) {
        break missingId;
      }

      id = R.id.home_near_pd;
      TextView homeNearPd = (TextView) rootView.findViewById(id);
      if (homeNearPd == null) {
        break missingId;
      }

      id = R.id.home_new_count;
      TextView homeNewCount = (TextView) rootView.findViewById(id);
      if (homeNewCount == null) {
        break missingId;
      }

      id = R.id.home_order;
      ImageView homeOrder = (ImageView) rootView.findViewById(id);
      if (homeOrder == null) {
        break missingId;
      }

      id = R.id.home_order_text;
      TextView homeOrderText = (TextView) rootView.findViewById(id);
      if (homeOrderText == null) {
        break missingId;
      }

      id = R.id.home_push;
      ImageView homePush = (ImageView) rootView.findViewById(id);
      if (homePush == null) {
        break missingId;
      }

      id = R.id.home_push_text;
      TextView homePushText = (TextView) rootView.findViewById(id);
      if (homePushText == null) {
        break missingId;
      }

      id = R.id.home_supply;
      ImageView homeSupply = (ImageView) rootView.findViewById(id);
      if (homeSupply == null) {
        break missingId;
      }

      id = R.id.home_supply_text;
      TextView homeSupplyText = (TextView) rootView.findViewById(id);
      if (homeSupplyText == null) {
        break missingId;
      }

      id = R.id.identifyCount;
      DinTextView identifyCount = (DinTextView) rootView.findViewById(id);
      if (identifyCount == null) {
        break missingId;
      }

      id = R.id.intelligentLayout;
      LinearLayout intelligentLayout = (LinearLayout) rootView.findViewById(id);
      if (intelligentLayout == null) {
        break missingId;
      }

      id = R.id.is_have;
      TextView isHave = (TextView) rootView.findViewById(id);
      if (isHave == null) {
        break missingId;
      }

      id = R.id.layout0;
      ConstraintLayout layout0 = (ConstraintLayout) rootView.findViewById(id);
      if (layout0 == null) {
        break missingId;
      }

      // R.id.name is also used by friend_map_card; IDs are shared across layouts, but this lookup
      // only searches this root's tree.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.near_new_pd;
      ConstraintLayout nearNewPd = (ConstraintLayout) rootView.findViewById(id);
      if (nearNewPd == null) {
        break missingId;
      }

      id = R.id.near_new_pd_img;
      ImageView nearNewPdImg = (ImageView) rootView.findViewById(id);
      if (nearNewPdImg == null) {
        break missingId;
      }

      id = R.id.near_new_user;
      ConstraintLayout nearNewUser = (ConstraintLayout) rootView.findViewById(id);
      if (nearNewUser == null) {
        break missingId;
      }

      id = R.id.new_layout;
      LinearLayout newLayout = (LinearLayout) rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_temp;
      TextView newTemp = (TextView) rootView.findViewById(id);
      if (newTemp == null) {
        break missingId;
      }

      id = R.id.no_store;
      LinearLayout noStore = (LinearLayout) rootView.findViewById(id);
      if (noStore == null) {
        break missingId;
      }

      id = R.id.order_red_point;
      BadgeView orderRedPoint = (BadgeView) rootView.findViewById(id);
      if (orderRedPoint == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ques_icon;
      ImageView quesIcon = (ImageView) rootView.findViewById(id);
      if (quesIcon == null) {
        break missingId;
      }

      id = R.id.questionCount;
      DinTextView questionCount = (DinTextView) rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, after questionCount; a root that is not a
      // SmartRefreshLayout throws ClassCastException here even when all earlier children were
      // found.
      SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.store_layout;
      // Cast to FrameLayout; a change of container type in the XML must be matched here, in the
      // field and in the constructor parameter, or the cast fails at runtime.
      FrameLayout storeLayout = (FrameLayout) rootView.findViewById(id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = (TextView) rootView.findViewById(id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.userCount;
      DinTextView userCount = (DinTextView) rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NestedScrollView viewpager = (NestedScrollView) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the rootView_ and the rootView fields, which is
      // how bind keeps them equal.
      return new HomeFragmentBinding(rootView_, addCount, address,
          appBarLayout, bannerAd, bannerLayout, bg, collapsingLayout, cropName, haveStore, homeAi,
          homeAiText, homeModel, homeModelText, homeNearPd, homeNewCount, homeOrder, homeOrderText,
          homePush, homePushText, homeSupply, homeSupplyText, identifyCount, intelligentLayout,
          isHave, layout0, name, nearNewPd, nearNewPdImg, nearNewUser, newLayout, newTemp, noStore,
          orderRedPoint, qrCode, quesIcon, questionCount, rootView_, search, storeLayout, title0,
          title1, userCount, viewpager);
    }
    // getResourceName turns the stored integer ID into a name of the form package:type/entry, so a
    // missing home_ai view gives a message ending in id/home_ai. Callers see a
    // NullPointerException, as with the other bind methods in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
