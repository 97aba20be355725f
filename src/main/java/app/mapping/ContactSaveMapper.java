/*
 * RxJava mapping step that hands each ContactInfoResp, with the key fixed at construction, to
 * ContactsActivity.withKeyWord and returns that same response downstream.
 */
package app.mapping;

import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.core.view.ContactsActivity;

import io.reactivex.functions.Function;

/**
 * 我的片段联系信息保存信息
 */
public final class ContactSaveMapper implements Function {
    public final String key;

    public ContactSaveMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object t1) {
        ContactInfoResp resp = (ContactInfoResp) t1;
        ContactsActivity.withKeyWord(key, resp);
        return resp;
    }
}
