/*
 * Holds typed references to the views of the setting_fragment layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each required child by id, casts the root to NestedScrollView and builds the holder.
 * A missing child ends in a NullPointerException naming its id. Every field is final and set once
 * in the constructor, so a holder does not change after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView_;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final LinearLayout goProduct;

  @NonNull
  public final LinearLayout goStore;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout myRecord;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView product;

  @NonNull
  public final TextView productText;

  @NonNull
  public final ImageView qrCode;

  /**
   * When built by bind, this is the same object as rootView_. No lookup by id is done for it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout services;

  @NonNull
  public final ImageView store;

  @NonNull
  public final TextView storeText;

  /**
   * Stores the views as given, with no checks. Only bind makes sure that every argument was
   * actually found in the layout.
   */
  public SettingFragmentBinding(@NonNull NestedScrollView rootView_, @NonNull LinearLayout about,
      @NonNull ImageView avatar, @NonNull ImageView collect, @NonNull LinearLayout exit,
      @NonNull LinearLayout goProduct, @NonNull LinearLayout goStore, @NonNull LinearLayout info,
      @NonNull LinearLayout myRecord, @NonNull TextView name, @NonNull TextView phone,
      @NonNull ImageView product, @NonNull TextView productText, @NonNull ImageView qrCode,
      @NonNull NestedScrollView rootView, @NonNull ConstraintLayout services, @NonNull ImageView store,
      @NonNull TextView storeText) {
    this.rootView_ = rootView_;
    this.about = about;
    this.avatar = avatar;
    this.collect = collect;
    this.exit = exit;
    this.goProduct = goProduct;
    this.goStore = goStore;
    this.info = info;
    this.myRecord = myRecord;
    this.name = name;
    this.phone = phone;
    this.product = product;
    this.productText = productText;
    this.qrCode = qrCode;
    this.rootView = rootView;
    this.services = services;
    this.store = store;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.go_product;
      LinearLayout goProduct = rootView.findViewById(id);
      if (goProduct == null) {
        break missingId;
      }

      id = R.id.go_store;
      LinearLayout goStore = rootView.findViewById(id);
      if (goStore == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.my_record;
      LinearLayout myRecord = rootView.findViewById(id);
      if (myRecord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.product;
      ImageView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = rootView.findViewById(id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a NestedScrollView fails
      // here with ClassCastException, before services, store and storeText are checked.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.services;
      ConstraintLayout services = rootView.findViewById(id);
      if (services == null) {
        break missingId;
      }

      id = R.id.store;
      ImageView store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_text;
      TextView storeText = rootView.findViewById(id);
      if (storeText == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView_ and once as rootView.
      return new SettingFragmentBinding((NestedScrollView) rootView, about, avatar, collect, exit,
          goProduct, goStore, info, myRecord, name, phone, product, productText, qrCode, root,
          services, store, storeText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
