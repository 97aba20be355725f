/*
 * Stateless RxJava mapping step that passes each CustomerInfo through
 * SearchUserActivity.clearKeyWord and returns the same object; the private constructor leaves
 * INSTANCE as the only instance.
 */
package app.mapping;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.view.SearchUserActivity;

import io.reactivex.functions.Function;

/**
 * 搜索结果 过滤标签
 */
public final class SearchUserInfoMapper implements Function {
    public final static SearchUserInfoMapper INSTANCE = new SearchUserInfoMapper();


    private SearchUserInfoMapper() {
    }

    @Override
    public final Object apply(Object t1) {
        CustomerInfo info = (CustomerInfo) t1;
        SearchUserActivity.clearKeyWord(info);
        return info;
    }
}
