/*
 * Binds the show_time_media layout, whose root is a ConstraintLayout, and exposes only that root.
 * Both inflate overloads end in bind, which casts the inflated view into a new binding.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShowTimeMediaBinding implements ViewBinding{
   @NonNull 
  public final ConstraintLayout rootView;

   public ShowTimeMediaBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ShowTimeMediaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ShowTimeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Passing false and adding the view by hand afterwards keeps the returned view the layout's
      // own root rather than the parent.
      View root = inflater.inflate(R.layout.show_time_media, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws NullPointerException.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ShowTimeMediaBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root view that is not a ConstraintLayout fails here with ClassCastException.
      return new ShowTimeMediaBinding((ConstraintLayout) rootView);
   }
}
