/*
 * Process-wide singleton, created lazily through the holder class, that gathers image URLs and a
 * start index and launches ImageActivity with them as list and position extras and a scene
 * transition. Settings persist between uses, so setImageList without setPosition reuses the
 * previous index.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.cyletor.rkkj.core.view.ImageActivity;

import java.util.ArrayList;

public class ImageViewerBuilder {


  public int position;
  public ArrayList<String> imageList;

  public static class Holder {
    public static final ImageViewerBuilder INSTANCE = new ImageViewerBuilder();
  }

  private ImageViewerBuilder() {
  }

  public static ImageViewerBuilder getInstance() {
    return Holder.INSTANCE;
  }

  public ImageViewerBuilder setImageList(ArrayList<String> imageList){
    this.imageList = imageList;
    return this;
  }

  /**
   * Replaces any earlier list and resets the index to 0.
   */
  public ImageViewerBuilder setSingleImage(String imageUrl){
    imageList = new ArrayList<>();
    imageList.add(imageUrl);
    position=0;
    return this;
  }

  public ImageViewerBuilder setPosition(int position){
    this.position=position;
    return this;
  }

  /**
   * context must be an Activity for the scene-transition options; other contexts throw
   * ClassCastException.
   */
  public ImageViewerBuilder start(Context context) {
    ActivityOptionsCompat options = ActivityOptionsCompat
        .makeSceneTransitionAnimation((Activity) context);
    Intent intent = new Intent(context, ImageActivity.class);
    intent.putStringArrayListExtra("list", imageList);
    intent.putExtra("position", position);
    context.startActivity(intent, options.toBundle());
    return this;
  }

}
