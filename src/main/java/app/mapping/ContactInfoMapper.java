/*
 * RxJava mapping step that passes each ContactInfoResp through ContactsActivity.clearKeyWord and
 * returns the same object, so the stream's element type is unchanged.
 */
package app.mapping;

import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.core.view.ContactsActivity;

import io.reactivex.functions.Function;

/**
 * 我的片段联系信息
 */
public final class ContactInfoMapper implements Function {
    public static final ContactInfoMapper INSTANCE = new ContactInfoMapper();

    private ContactInfoMapper() {
    }

    @Override
    public final Object apply(Object t1) {
        ContactInfoResp resp = (ContactInfoResp) t1;
        ContactsActivity.clearKeyWord(resp);
        return resp;
    }
}
