/*
 * Reads the rows of a RoomSQLiteQuery, run on the dao's database, into SearchWiki objects. call()
 * can be repeated, and each run opens and closes its own cursor. The query is released only in
 * finalize().
 */
package app.data.wiki.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.personal.room.bean.SearchWiki;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the history query and reads the rows; used as the source of the history LiveData, which
 * calls it again each time the table changes.
 */
public class SearchWikiCallable implements Callable<List<SearchWiki>> {

    public final WikiDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SearchWikiCallable(WikiDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SearchWiki> call() throws Exception {
        // Run with no cancellation signal, reading the cursor directly without copying it first.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // A missing column throws before any row is read.
            int keyWordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyWord");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // The list is sized to the row count and keeps the query's row order.
            List<SearchWiki> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchWiki item = new SearchWiki();
                item.keyWord = cursor.getString(keyWordIndex);
                item.timestamp = cursor.getLong(timestampIndex);
                result.add(item);
            }
            return result;
        } finally {
            // Closed in finally, so an exception while reading does not leave the cursor open.
            cursor.close();
        }
    }

    /**
     * The query is kept for the LiveData's lifetime and returned to Room's pool with this object.
     */
    @Override
    protected void finalize() {
        query.release();
    }
}
