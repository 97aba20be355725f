/*
 * RxJava mapping step that applies the key fixed at construction to each CustomerInfo through
 * SearchUserActivity.applyKeyWord, then returns that same object downstream.
 */
package app.mapping;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.view.SearchUserActivity;

import io.reactivex.functions.Function;

/**
 * 搜索结果 带关键字处理
 */
public final class SearchUserSaveMapper implements Function {
    public final String key;

    public SearchUserSaveMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object t1) {
        CustomerInfo info = (CustomerInfo) t1;
        SearchUserActivity.applyKeyWord(key, info);
        return info;
    }
}
