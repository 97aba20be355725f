/*
 * Binds the register_layout layout: a LinearLayout root with two TextViews desc and title, four
 * EditText inputs, a Button and the TextView tvSendCode. inflate creates the tree and always
 * finishes in bind. bind resolves the eight required ids in a fixed order and builds the binding
 * only when every one is found. Field names mirror the ids in camel case, so nick_name becomes
 * nickName.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;

public final class RegisterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final Button registerLogin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSendCode;

  public RegisterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText name,
      @NonNull EditText nickName, @NonNull Button registerLogin, @NonNull TextView title,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.desc = desc;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.name = name;
    this.nickName = nickName;
    this.registerLogin = registerLogin;
    this.title = title;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params. Attaching is done on the next
    // lines, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.register_layout, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The first id that cannot be found ends the block with id still set to it. For example, if
    // desc and et_code exist but et_phone does not, the exception names et_phone and the remaining
    // five lookups never run.
    missingId: {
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

      id = R.id.name;
      // name is an EditText here, while record_detail binds the same id as a TextView. Each lookup
      // searches only under its own root, so the two types do not clash.
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.register_login;
      Button registerLogin = rootView.findViewById(id);
      if (registerLogin == null) {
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

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new RegisterLayoutBinding((LinearLayout) rootView, desc, etCode, etPhone, name,
          nickName, registerLogin, title, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
