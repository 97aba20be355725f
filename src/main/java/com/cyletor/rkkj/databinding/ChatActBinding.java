/*
 * Binds the chat_act layout, whose root is a FrameLayout, to typed fields for the input bar,
 * panel, voice controls and message list. inflate builds the tree and passes it to bind, which
 * looks up sixteen ids in a fixed order. It constructs the binding only if every one is found; the
 * first absent id aborts with a NullPointerException naming it. Two fields have near-identical
 * names: rootView_ is the outer root that getRoot returns, while rootView is a custom inner layout
 * found by the root_view id.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.ChatRecyclerView;
import com.cyletor.rkkj.custom.MyLinearLayoutFitsSystemWindows;

public final class ChatActBinding implements ViewBinding {
  /**
   * The outer FrameLayout given to bind. getRoot returns this one, not rootView.
   */
  @NonNull
  public final FrameLayout rootView_;

  /**
   * Named after the id Panel exactly as written, capital letter included.
   */
  @NonNull
  public final LinearLayout Panel;

  @NonNull
  public final ImageView album;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final TextView pic;

  /**
   * Declared as ChatRecyclerView, so the layout must use that class under the recyclerView id.
   */
  @NonNull
  public final ChatRecyclerView recyclerView;

  /**
   * An inner child found by the root_view id, not the root of the tree. It is a
   * MyLinearLayoutFitsSystemWindows, so the layout must declare that class.
   */
  @NonNull
  public final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView vgPhoneCall;

  @NonNull
  public final TextView voice;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final View voiceIcon;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  /**
   * The argument order must match the call in bind. The FrameLayout root comes first and the inner
   * root_view child ninth.
   */
  public ChatActBinding(@NonNull FrameLayout rootView_, @NonNull LinearLayout Panel,
      @NonNull ImageView album, @NonNull LinearLayout bottomBar, @NonNull EditText etInputMessage,
      @NonNull ImageView ivMore, @NonNull LinearLayout panelContent, @NonNull TextView pic,
      @NonNull ChatRecyclerView recyclerView, @NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull TextView send, @NonNull ImageView vgPhoneCall, @NonNull TextView voice,
      @NonNull ImageView voiceButton, @NonNull View voiceIcon, @NonNull LinearLayout voiceLayout,
      @NonNull TextView voiceText) {
    this.rootView_ = rootView_;
    this.Panel = Panel;
    this.album = album;
    this.bottomBar = bottomBar;
    this.etInputMessage = etInputMessage;
    this.ivMore = ivMore;
    this.panelContent = panelContent;
    this.pic = pic;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.send = send;
    this.vgPhoneCall = vgPhoneCall;
    this.voice = voice;
    this.voiceButton = voiceButton;
    this.voiceIcon = voiceIcon;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
  }

  /**
   * Returns rootView_, the whole inflated tree, which is what gets attached to a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChatActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ChatActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the value bound as the layout root, while parent still supplies
    // layout params. Attachment happens explicitly just below.
    View root = inflater.inflate(R.layout.chat_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block names the missing view.
    int id;
    // Sixteen lookups run in order. For example, if Panel, album and bottom_bar are found but
    // et_input_message is not, the break skips the rest and the exception names et_input_message.
    missingId: {
      id = R.id.Panel;
      LinearLayout Panel = (LinearLayout) rootView.findViewById(id);
      if (Panel == null) {
        break missingId;
      }

      id = R.id.album;
      ImageView album = (ImageView) rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = (EditText) rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.panel_content;
      LinearLayout panelContent = (LinearLayout) rootView.findViewById(id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = (TextView) rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ChatRecyclerView recyclerView = (ChatRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The local rootView_ here is the inner child, the opposite of the field with the same name.
      // It is passed to the constructor's rootView parameter.
      id = R.id.root_view;
      MyLinearLayoutFitsSystemWindows rootView_ =
          (MyLinearLayoutFitsSystemWindows) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.vg_phone_call;
      ImageView vgPhoneCall = (ImageView) rootView.findViewById(id);
      if (vgPhoneCall == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = (TextView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = (ImageView) rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      // voiceIcon is kept as a plain View, so any view class under this id is accepted without a
      // cast.
      View voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = (LinearLayout) rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_text;
      TextView voiceText = (TextView) rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The parameter rootView, cast to FrameLayout, becomes the field rootView_, while the local
      // rootView_ becomes the field rootView. A root of another class throws ClassCastException
      // here.
      return new ChatActBinding((FrameLayout) rootView, Panel, album, bottomBar, etInputMessage,
          ivMore, panelContent, pic, recyclerView, rootView_, send, vgPhoneCall, voice, voiceButton,
          voiceIcon, voiceLayout, voiceText);
    }
    // Reached only through a break; getResourceName gives the full name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
