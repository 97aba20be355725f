/*
 * Android view model that creates its model object reflectively from its own type argument. It
 * delegates disposable tracking, delayed callbacks and the status event to that model, and
 * onCleared disposes what the model holds.
 */
package com.cyletor.rkkj.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.util.CommonUtils;

import com.cyletor.rkkj.utils.SingleLiveEvent;
import com.tencent.mmkv.MMKV;

import app.tasks.StatusViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

public class BaseViewModel<T extends StatusViewModel> extends AndroidViewModel {
     public T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        try {
            // Takes the first type argument of the direct superclass. For a subclass declared as
            // extending BaseViewModel<FooModel>, FooModel's no-argument constructor is called. A
            // plain BaseViewModel has a non-parameterized superclass, so the cast throws
            // ClassCastException and model is left null.
            ParameterizedType superclass = (ParameterizedType) this.getClass().getGenericSuperclass();
            Class tClass = ((Class) (superclass.getActualTypeArguments()[0]));
            model =  (T) tClass.newInstance();

        } catch (InstantiationException e) {
            e.printStackTrace();
            model = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            model = null;
        } catch (ClassCastException e) {
            e.printStackTrace();
            model = null;
        }
        MMKV.defaultMMKV();
    }

    public void addDisposable(Disposable disposable) {
        model.addDisposable(disposable);
    }

    /**
     * time is in milliseconds and Observable.timer emits 0L once. The subscription is added to the
     * model, so onCleared disposes it if it has not yet fired.
     */
    public void postDelayed(int time, Consumer<Long> consumer) {
        model.addDisposable(Observable.timer(time, TimeUnit.MILLISECONDS)
                .compose(CommonUtils::applySchedulers).subscribe(consumer));
    }

    public SingleLiveEvent<String> getStatusEvent() {
        return model.getStatusEvent();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Handles the case where reflection left model null.
        if(model!=null){
            model.unDisposable();
        }

    }
}
