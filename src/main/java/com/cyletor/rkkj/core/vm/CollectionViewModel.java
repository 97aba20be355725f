/*
 * Keeps the most recent Disposable so cancelRequest can stop that request, while still handing
 * every disposable to the repository.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.CollectionRepository;

import io.reactivex.disposables.Disposable;

public class CollectionViewModel extends BaseViewModel<CollectionRepository> {

  public Disposable disposable;

  public CollectionViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void addDisposable(Disposable disposable) {
    // Each call overwrites the previous one, so cancelRequest reaches only the newest request.
    this.disposable = disposable;
    model.addDisposable(disposable);
  }

  public void cancelRequest() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
