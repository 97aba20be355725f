/*
 * Holds typed references to the views of the record_detail layout so callers can reach them
 * without repeated lookups. There are two ways to get an instance. inflate builds the layout and
 * hands its root to bind, or bind can be called directly on a view that already contains that
 * layout. bind resolves every required child id before constructing anything. The fields are final
 * and set once in the constructor, and getRoot returns the same RelativeLayout that bind received.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.ImageViewPager;

/**
 * Every view field below is looked up by its layout id in bind, and each field name is its id in
 * camel case. For example, R.id.go_ques_layout becomes goQuesLayout.
 */
public final class RecordDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commend;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout contentView0;

  @NonNull
  public final TextView dconf;

  @NonNull
  public final TextView goQues;

  @NonNull
  public final LinearLayout goQuesLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgLayout;

  /**
   * line2 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout quesTitle;

  @NonNull
  public final TextView question;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView read;

  @NonNull
  public final LinearLayout resultIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout topOne;

  /**
   * Stores the given views as they are, with no checks. Calling it directly skips the missing-view
   * checks that bind performs.
   */
  public RecordDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView commend,
      @NonNull TextView comment, @NonNull LinearLayout contentView0, @NonNull TextView dconf,
      @NonNull TextView goQues, @NonNull LinearLayout goQuesLayout,
      @NonNull LinearLayout header, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull ImageViewPager imageViewPager, @NonNull ImageView img,
      @NonNull FrameLayout imgLayout, @NonNull View line2, @NonNull TextView name,
      @NonNull LinearLayout quesTitle, @NonNull TextView question,
      @NonNull ConstraintLayout questionLayout, @NonNull TextView read,
      @NonNull LinearLayout resultIcon, @NonNull TextView time, @NonNull RelativeLayout topOne) {
    this.rootView = rootView;
    this.commend = commend;
    this.comment = comment;
    this.contentView0 = contentView0;
    this.dconf = dconf;
    this.goQues = goQues;
    this.goQuesLayout = goQuesLayout;
    this.header = header;
    this.icon = icon;
    this.image = image;
    this.imageViewPager = imageViewPager;
    this.img = img;
    this.imgLayout = imgLayout;
    this.line2 = line2;
    this.name = name;
    this.quesTitle = quesTitle;
    this.question = question;
    this.questionLayout = questionLayout;
    this.read = read;
    this.resultIcon = resultIcon;
    this.time = time;
    this.topOne = topOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes have no
   * container to build layout params from, and the view is not attached anywhere.
   */
  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent's type. It also returns the layout's own root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.record_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup writes its id into id before searching, so the first null result breaks out with
    // id naming exactly that view, and the later lookups never run. For example, if commend is
    // found but comment is not, the block exits with id equal to R.id.comment and the message
    // names comment.
    missingId: {
      id = R.id.commend;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the local's type. A view with this id but a different class therefore throws
      // ClassCastException instead of reaching the null check.
      TextView commend = rootView.findViewById(id);
      if (commend == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content_view_0;
      LinearLayout contentView0 = rootView.findViewById(id);
      if (contentView0 == null) {
        break missingId;
      }

      id = R.id.dconf;
      TextView dconf = rootView.findViewById(id);
      if (dconf == null) {
        break missingId;
      }

      id = R.id.go_ques;
      TextView goQues = rootView.findViewById(id);
      if (goQues == null) {
        break missingId;
      }

      id = R.id.go_ques_layout;
      LinearLayout goQuesLayout = rootView.findViewById(id);
      if (goQuesLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FrameLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ques_title;
      LinearLayout quesTitle = rootView.findViewById(id);
      if (quesTitle == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_layout;
      ConstraintLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.result_icon;
      LinearLayout resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_one;
      RelativeLayout topOne = rootView.findViewById(id);
      if (topOne == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed. A tree
      // whose root is another type fails here with ClassCastException, not with the missing-view
      // message.
      return new RecordDetailBinding((RelativeLayout) rootView, commend, comment, contentView0,
          dconf, goQues, goQuesLayout, header, icon, image, imageViewPager, img, imgLayout, line2,
          name, quesTitle, question, questionLayout, read, resultIcon, time, topOne);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
