/*
 * Holds typed references to the views of the store_home layout: a LinearLayout root with a toolbar
 * and its title, name and address text, an image RecyclerView, and three icon, title and
 * description groups named pack, product and store. Either inflate overload creates the view tree
 * and hands its root to bind, which looks up each child by id, stops at the first absent one, and
 * otherwise passes all of them to the constructor. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class StoreHomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting the view it is given, not
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packSetDesc;

  @NonNull
  public final ImageView packSetIcon;

  @NonNull
  public final TextView packSetTitle;

  @NonNull
  public final TextView productSetDesc;

  @NonNull
  public final ImageView productSetIcon;

  @NonNull
  public final TextView productSetTitle;

  @NonNull
  public final TextView storeSetDesc;

  @NonNull
  public final ImageView storeSetIcon;

  @NonNull
  public final TextView storeSetTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one is
   * present before calling this.
   */
  public StoreHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RecyclerView imgRecyclerView, @NonNull TextView name,
      @NonNull TextView packSetDesc, @NonNull ImageView packSetIcon,
      @NonNull TextView packSetTitle, @NonNull TextView productSetDesc,
      @NonNull ImageView productSetIcon, @NonNull TextView productSetTitle,
      @NonNull TextView storeSetDesc, @NonNull ImageView storeSetIcon,
      @NonNull TextView storeSetTitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.address = address;
    this.imgRecyclerView = imgRecyclerView;
    this.name = name;
    this.packSetDesc = packSetDesc;
    this.packSetIcon = packSetIcon;
    this.packSetTitle = packSetTitle;
    this.productSetDesc = productSetDesc;
    this.productSetIcon = productSetIcon;
    this.productSetTitle = productSetTitle;
    this.storeSetDesc = storeSetDesc;
    this.storeSetIcon = storeSetIcon;
    this.storeSetTitle = storeSetTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_ attributes are not
   * resolved against any container; the caller places it.
   */
  @NonNull
  public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching, so bind receives the same root whether or not it is attached below.
    View root = inflater.inflate(R.layout.store_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all fourteen ids below; a root of another
   * type fails the cast with ClassCastException, and any absent id yields NullPointerException.
   */
  @NonNull
  public static StoreHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names the view that failed;
      // for example, if address is found but img_recyclerView is not, id is R.id.img_recyclerView
      // and the message carries that resource name.
      id = R.id.address;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the tree.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pack_set_desc;
      TextView packSetDesc = rootView.findViewById(id);
      if (packSetDesc == null) {
        break missingId;
      }

      id = R.id.pack_set_icon;
      ImageView packSetIcon = rootView.findViewById(id);
      if (packSetIcon == null) {
        break missingId;
      }

      id = R.id.pack_set_title;
      TextView packSetTitle = rootView.findViewById(id);
      if (packSetTitle == null) {
        break missingId;
      }

      id = R.id.product_set_desc;
      TextView productSetDesc = rootView.findViewById(id);
      if (productSetDesc == null) {
        break missingId;
      }

      id = R.id.product_set_icon;
      ImageView productSetIcon = rootView.findViewById(id);
      if (productSetIcon == null) {
        break missingId;
      }

      id = R.id.product_set_title;
      TextView productSetTitle = rootView.findViewById(id);
      if (productSetTitle == null) {
        break missingId;
      }

      id = R.id.store_set_desc;
      TextView storeSetDesc = rootView.findViewById(id);
      if (storeSetDesc == null) {
        break missingId;
      }

      id = R.id.store_set_icon;
      ImageView storeSetIcon = rootView.findViewById(id);
      if (storeSetIcon == null) {
        break missingId;
      }

      id = R.id.store_set_title;
      TextView storeSetTitle = rootView.findViewById(id);
      if (storeSetTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens here, after the
      // checks, so a missing child is reported before a wrong root type.
      return new StoreHomeBinding((LinearLayout) rootView, address, imgRecyclerView, name,
          packSetDesc, packSetIcon, packSetTitle, productSetDesc, productSetIcon, productSetTitle,
          storeSetDesc, storeSetIcon, storeSetTitle, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
