/*
 * Stateless RxJava mapping step that passes each CustomerInfo through
 * SelectUserActivity.markChecked and returns the same object; the private constructor leaves
 * INSTANCE as the only instance.
 */
package app.mapping;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.view.SelectUserActivity;

import io.reactivex.functions.Function;

/**
 * 搜索结果 过滤标签
 */
public final class SelectUserInfoMapper implements Function {
    public final static SelectUserInfoMapper INSTANCE = new SelectUserInfoMapper();


    private SelectUserInfoMapper() {
    }

    @Override
    public final Object apply(Object t1) {
        CustomerInfo info = (CustomerInfo) t1;
        SelectUserActivity.markChecked(info);
        return info;
    }
}
