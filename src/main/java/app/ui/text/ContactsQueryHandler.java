/*
 * Receives the result of an asynchronous contacts query started through this AsyncQueryHandler and
 * turns each cursor row into a ContactsBean with name, index label and phone number. The whole
 * list goes to the callback in one call on the handler's thread, and is empty when the cursor is
 * null or has no rows.
 */
package app.ui.text;

import android.content.AsyncQueryHandler;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.cyletor.rkkj.bean.ContactsBean;

import app.context.AppSettings;
import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ContactsQueryHandler extends AsyncQueryHandler {

    /**
     * Projection for callers' queries; onQueryComplete reads these three columns by name, so the
     * queried cursor must contain them.
     */
    public static final String[] QUERY_COLUMNS = new String[]{
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            "phonebook_label"
    };

    public ValueCallback<List<ContactsBean>> callback;

    public ContactsQueryHandler(ValueCallback<List<ContactsBean>> callback) {
        super(AppSettings.getAppContext().getContentResolver());
        this.callback = callback;
    }

    @Override
    public void onQueryComplete(int token, Object o, Cursor cursor) {
        super.onQueryComplete(token, o, cursor);
        List<ContactsBean> dataList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactsBean bean = new ContactsBean();
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String label = cursor.getString(cursor.getColumnIndex("phonebook_label"));
                bean.setName(name);
                bean.setFirstChar(label);
                // Spaces are removed, so "12 34 56" becomes "123456"; a null or empty number
                // becomes an empty string.
                bean.setPhoneNum((number == null || number.isEmpty()) ? "" : number.replaceAll(" ", ""));
                dataList.add(bean);
            }
            // The cursor is closed here once read, so nothing may use it after the callback.
            cursor.close();
        }
        callback.onValue(dataList);
    }
}
