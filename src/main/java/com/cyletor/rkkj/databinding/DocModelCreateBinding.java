/*
 * Binds the create-model form: a ConstraintLayout root with fourteen children. These include text
 * views, two RkInput fields (breedName, mainArea), four RkSelector fields, two ImageViews and a
 * ConstraintLayout Group. inflate builds the tree and passes it to bind, which resolves each child
 * by id in alphabetical order of the id names. It then hands them to the constructor, or throws an
 * exception naming the first id it cannot find.
 */
package com.cyletor.rkkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.custom.RkInput;
import com.cyletor.rkkj.custom.RkSelector;

public final class DocModelCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addCrop;

  @NonNull
  public final RkInput breedName;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final TextView cropName2;

  @NonNull
  public final TextView eg;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references; it is found by id like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RkInput mainArea;

  @NonNull
  public final RkSelector plantingPattern;

  @NonNull
  public final RkSelector programCategory;

  @NonNull
  public final RkSelector properScale;

  @NonNull
  public final RkSelector quality;

  @NonNull
  public final ImageView smallImg;

  /**
   * References are stored unchecked; four RkSelector and several TextView parameters sit side by
   * side, so swapping arguments of the same type would compile but bind the wrong views.
   */
  public DocModelCreateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCrop,
      @NonNull RkInput breedName, @NonNull TextView create, @NonNull TextView cropName,
      @NonNull TextView cropName2, @NonNull TextView eg, @NonNull Group group,
      @NonNull ImageView image, @NonNull RkInput mainArea, @NonNull RkSelector plantingPattern,
      @NonNull RkSelector programCategory, @NonNull RkSelector properScale,
      @NonNull RkSelector quality, @NonNull ImageView smallImg) {
    this.rootView = rootView;
    this.addCrop = addCrop;
    this.breedName = breedName;
    this.create = create;
    this.cropName = cropName;
    this.cropName2 = cropName2;
    this.eg = eg;
    this.group = group;
    this.image = image;
    this.mainArea = mainArea;
    this.plantingPattern = plantingPattern;
    this.programCategory = programCategory;
    this.properScale = properScale;
    this.quality = quality;
    this.smallImg = smallImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocModelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocModelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_model_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocModelCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before calling findViewById, so at a break id always matches the child
    // that came back null.
    missingId: {
      id = R.id.addCrop;
      TextView addCrop = rootView.findViewById(id);
      if (addCrop == null) {
        break missingId;
      }

      id = R.id.breedName;
      RkInput breedName = rootView.findViewById(id);
      if (breedName == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.cropName2;
      TextView cropName2 = rootView.findViewById(id);
      if (cropName2 == null) {
        break missingId;
      }

      id = R.id.eg;
      TextView eg = rootView.findViewById(id);
      if (eg == null) {
        break missingId;
      }

      // The Group is checked like a visible child; a layout without R.id.group fails binding even
      // though the group draws nothing itself.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainArea;
      RkInput mainArea = rootView.findViewById(id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.plantingPattern;
      RkSelector plantingPattern = rootView.findViewById(id);
      if (plantingPattern == null) {
        break missingId;
      }

      id = R.id.programCategory;
      RkSelector programCategory = rootView.findViewById(id);
      if (programCategory == null) {
        break missingId;
      }

      id = R.id.properScale;
      RkSelector properScale = rootView.findViewById(id);
      if (properScale == null) {
        break missingId;
      }

      id = R.id.quality;
      RkSelector quality = rootView.findViewById(id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocModelCreateBinding((ConstraintLayout) rootView, addCrop, breedName, create,
          cropName, cropName2, eg, group, image, mainArea, plantingPattern, programCategory,
          properScale, quality, smallImg);
    }
    // Reached only through a break. For example, if every view through image resolves but mainArea
    // does not, id is R.id.mainArea and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
