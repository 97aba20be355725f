/*
 * Turns a drag on an image view into translation and scale, shrinking the content as it moves
 * vertically, and eases it back to rest when released. Touch state lives in the public fields:
 * recordDownEvent resets them at touch-down, applyTransform moves and scales contentView, and
 * animateSettle animates settleOffset and translationX back to 0 together. contentView must be set
 * before any transform is applied.
 */
package app.common;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyletor.rkkj.core.view.ImageActivity;

public class SwipeDismissHelper {
  public float downY;
  public float rawDownY;
  public float downX;
  public float rawDownX;
  public boolean dragging;
  /**
   * translationX and settleOffset hold the horizontal and vertical displacement that animateSettle
   * brings back to zero.
   */
  public float translationX;
  public float settleOffset;
  public float offsetY;
  public float offsetX;
  public int pointerId;

  public View contentView;
  public View backgroundView;
  public ViewConfiguration viewConfig;
  public Context context;
  public SwipeListener listener;
  public int dismissDistance = 500;
  public float minScale = 0.4f;

  /**
   * True while the settle animation runs; the update listener only applies frames while it is set.
   */
  public boolean settling = false;
  public boolean locked = false;
  public boolean debug = false;

  public SwipeDismissHelper(Context context) {
    this.context = context;
    viewConfig = ViewConfiguration.get(context);
  }

  public interface SwipeListener {

  }

  public void updateTranslation(ValueAnimator animation) {
    applyTransform(this.translationX, (Float) animation.getAnimatedValue());
  }

  public final void log(String msg) {
    if (debug) {
      Log.d(SwipeDismissHelper.class.getName(), msg);
    }
  }

  public final void recordDownEvent(MotionEvent event) {
    this.dragging = false;
    this.downY = event.getY();
    this.downX = event.getX();
    this.rawDownY = event.getRawY();
    this.rawDownX = event.getRawX();
    this.offsetY = 0;
    this.offsetX = 0;
  }

  /**
   * 拖放完成
   */
  public final void animateSettle() {
    // Skips when a settle is already running or there is no vertical offset, which also keeps the
    // ratio below from dividing by zero.
    if (!settling && settleOffset != 0) {
      // E.g. x 50 at y 200 gives 0.25, so x stays a quarter of y as y animates to 0, keeping the
      // return path straight.
      final float distanceFactor = translationX / settleOffset; // 得到比例因子
      final ValueAnimator animator = ValueAnimator.ofFloat(settleOffset, 0);
      animator.addUpdateListener(animation -> {
        if (settling) {
          settleOffset = (float) animation.getAnimatedValue();
          translationX = distanceFactor * settleOffset;
          offsetY = settleOffset;
          offsetX = translationX;
          applyTransform(translationX, settleOffset);
        }
      });
      animator.addListener(new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
          settling = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
          if (settling) {
            if (backgroundView != null) {
              backgroundView.getBackground().mutate().setAlpha(255);
            }
            settleOffset = translationX = 0;
            settling = false;
            if (listener != null) {
              SwipeListener swipeListener = (ImageActivity.DismissListener) listener;
            }
          }
        }

        @Override
        public void onAnimationCancel(Animator animation) { }
      });
      animator.setDuration(100).start();
    }
  }

  public final void applyTransform(float dx, float dy) {
    contentView.setTranslationY(dy);
    contentView.setTranslationX(dx);

    // With dismissDistance 500 and a 1000-pixel-tall view, dy 300 gives 1 - 300/1500 = 0.8; the
    // result never drops below minScale.
    float scale = 1 - Math.abs(dy / (dismissDistance + contentView.getHeight()));
    if (scale < minScale) {
      scale = minScale;
    }
    contentView.setScaleX(scale);
    contentView.setScaleY(scale);
  }



}
