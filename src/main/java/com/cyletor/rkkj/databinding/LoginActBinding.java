/*
 * Holds typed references into a login_act view tree rooted in a ConstraintLayout: phone and code
 * EditTexts, a login Button, and the apply, conceal, desc, title and tv_send_code TextViews.
 * inflate creates the tree and passes it to bind, which looks up the eight children by id in a
 * fixed order. The first absent id stops the search and is named in a NullPointerException, so no
 * holder is built with a missing child.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class LoginActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView conceal;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSendCode;

  public LoginActBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull TextView conceal, @NonNull TextView desc, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull Button login, @NonNull TextView title,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.apply = apply;
    this.conceal = conceal;
    this.desc = desc;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.login = login;
    this.title = title;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView attaches only when attachToParent is true, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.login_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to one shared error path. id is assigned
    // just before each lookup, so that path always knows which id failed; for example, with only
    // et_phone missing, apply through et_code are found and the message names et_phone.
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.conceal;
      TextView conceal = rootView.findViewById(id);
      if (conceal == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.login;
      // The view under this id must be a Button or a subclass; any other type throws
      // ClassCastException on assignment.
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Argument order follows the constructor, which stores each one as given.
      return new LoginActBinding((ConstraintLayout) rootView, apply, conceal, desc, etCode, etPhone,
          login, title, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
