package app.tasks;

import com.cyletor.rkkj.base.BaseActivity;

/**
 * Runnable whose only work is a null check on the held activity: run() throws NullPointerException
 * when it is null and otherwise returns at once.
 */
public final class ActivityTask implements Runnable {

  public final BaseActivity activity;

  public ActivityTask(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  final public void run() {
    // 只校验 activity 非空
    if (activity == null) {
      throw new NullPointerException();
    }
  }
}
