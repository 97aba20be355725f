/*
 * Runnable that holds a BaseLazyFragment and, when run, only checks it: a null fragment throws
 * NullPointerException, and anything else returns immediately.
 */
package app.tasks;

import com.cyletor.rkkj.base.BaseLazyFragment;

/**
 * 懒加载的片段任务
 */
public final class LazyFragmentTask implements Runnable {

  public final BaseLazyFragment fragment;

  public LazyFragmentTask(BaseLazyFragment fragment) {
    this.fragment = fragment;
  }

  @Override final public void run() {
    // 只校验 fragment 非空
    if (fragment == null) {
      throw new NullPointerException();
    }
  }
}
