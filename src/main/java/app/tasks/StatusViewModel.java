package app.tasks;

import com.cyletor.rkkj.utils.SingleLiveEvent;

import app.api.ApiClient;
import app.api.FarmServiceApi;

import io.reactivex.disposables.Disposable;

/**
 * View model that creates a FarmServiceApi from the shared ApiClient and reports screen state
 * through a SingleLiveEvent. showSuccess, showFailure and showEmpty publish fixed strings, while
 * showError publishes the error text itself. getStatusEvent recreates the event if the field was
 * cleared, but the show methods use the field directly.
 */
public class StatusViewModel extends BaseStatusViewModel {

    public FarmServiceApi apiService;
    public String TAG;
    public SingleLiveEvent<String> mStatusEvent;

    public StatusViewModel() {
        apiService = ApiClient.Holder.INSTANCE.create(FarmServiceApi.class);
        mStatusEvent = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<String> getStatusEvent() {
        if (mStatusEvent == null) {
            mStatusEvent = new SingleLiveEvent<>();
        }
        return mStatusEvent;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void showSuccess() {
        mStatusEvent.setValue("success");
    }

    public void showError(String error) {
        mStatusEvent.setValue(error);
    }

    public void showFailure() {
        mStatusEvent.setValue("failure");
    }

    public void showEmpty() {
        mStatusEvent.setValue("empty");
    }

    @Override
    public void addDisposable(Disposable disposable) {
        super.addDisposable(disposable);
    }
}
