/*
 * Shared entry point for a location lookup. startLocation cancels any running pipeline, sets state
 * to STATE_ING, and chains a LocationSubscriber fix through LocationFunction into a
 * GeocodeObserver. The resulting Disposable is kept so the next call, and the settings-return
 * path, can cancel it. Both subscribers write STATE_FAIL into state when they fail.
 */
package app.common;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Singleton reached through TrackerHolder, which holds the latest location pipeline and its
 * state.
 */
public class LocationTracker {

    static final int STATE_ING = 2;
    static final int STATE_FAIL = 4;
    /**
     * The current pipeline. It is null before the first startLocation.
     */
    public Disposable disposable;
    public int state;
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    private LocationTracker() {
    }

    /**
     * INSTANCE is built when TrackerHolder is first used; JVM class initialisation makes that
     * creation happen exactly once.
     */
    public static class TrackerHolder {
        public static final LocationTracker INSTANCE = new LocationTracker();
    }

    /**
     * 处理定位
     */
    public Disposable startLocation(FragmentActivity fragmentActivity) {
        WeakReference activityRef = new WeakReference<>(fragmentActivity);
        // Keeps a single pipeline alive. Disposing also runs LocationSubscriber's cancellable,
        // which stops its location client.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.state = STATE_ING;
        Observable<AMapLocation> observableLocation = Observable.create(new LocationSubscriber(this, activityRef));
        Observable<RegeocodeResult> geocodingObservable = observableLocation.flatMap(new LocationFunction(this));

        // subscribeWith returns the GeocodeObserver itself, which is stored as the current
        // disposable.
        return disposable = geocodingObservable.subscribeWith(new GeocodeObserver(this));
    }




}
