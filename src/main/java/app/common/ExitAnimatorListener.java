/*
 * Finishes the host's activity once a dismiss animation ends, then applies the image exit
 * transition. Start, cancel and repeat are ignored. Context and listener are read from the
 * SwipeDismissHelper it was given.
 */
package app.common;

import android.animation.Animator;
import android.app.Activity;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.core.view.ImageActivity;

public class ExitAnimatorListener implements Animator.AnimatorListener {

  /**
   * host.context must be an Activity, or the casts in onAnimationEnd throw ClassCastException.
   */
  public final SwipeDismissHelper host;

  public ExitAnimatorListener(SwipeDismissHelper host) {
    this.host = host;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (host.listener != null) {
      SwipeDismissHelper.SwipeListener swipeListener = (ImageActivity.DismissListener) host.listener;
    }
    ((Activity) host.context).finish();
    ((Activity) host.context).overridePendingTransition(R.anim.image_exit_in, R.anim.image_exit_out);
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

}
