/*
 * Stateless RxJava mapping step that passes each CustomerInfo through HomeViewModel.fillRange and
 * returns the same object, exposed as the single INSTANCE.
 */
package app.upload;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.vm.HomeViewModel;

import io.reactivex.functions.Function;

public final class HomeInfoMapper implements Function {
    public final static HomeInfoMapper INSTANCE = new HomeInfoMapper();

    private HomeInfoMapper() {
    }

    @Override
    public final Object apply(Object t1) {
        CustomerInfo info = (CustomerInfo) t1;
        HomeViewModel.fillRange(info);
        return info;
    }
}
