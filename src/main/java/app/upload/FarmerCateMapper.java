/*
 * Stateless RxJava mapping step that passes each CustomerInfo through
 * FarmerCateViewModel.fillRange and returns the same object, exposed as the single INSTANCE.
 */
package app.upload;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.vm.FarmerCateViewModel;

import io.reactivex.functions.Function;

public final class FarmerCateMapper implements Function {
    public final static FarmerCateMapper INSTANCE = new FarmerCateMapper();

    private FarmerCateMapper() {
    }

    @Override
    public final Object apply(Object t1) {
        CustomerInfo info = (CustomerInfo) t1;
        FarmerCateViewModel.fillRange(info);
        return info;
    }
}
