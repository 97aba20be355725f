/*
 * Holds the two reusable statements of the searchwiki table for a given RoomDatabase: an insert
 * adapter that binds keyWord and timestamp, and a shared delete-all statement. The class only
 * prepares them; running them, and any transaction around them, is up to callers.
 */
package app.data.wiki.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.personal.room.bean.SearchWiki;

/**
 * The statements of the search history table; callers run them inside their own transactions.
 */
public class WikiDaoImpl {

    public final RoomDatabase database;
    /**
     * Inserts a keyword, replacing the row of the same keyword so its time is renewed.
     */
    public final EntityInsertionAdapter<SearchWiki> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public WikiDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SearchWiki>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `searchwiki` (`keyWord`,`timestamp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchWiki value) {
                // Parameter indexes start at 1 and follow the column list: 1 binds keyWord and 2
                // binds timestamp.
                statement.bindString(1, value.keyWord);
                statement.bindLong(2, value.timestamp);
            }
        };
        // A SharedSQLiteStatement is compiled once and reused on later acquisitions rather than
        // rebuilt for each call.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every history row is deleted.
                return "DELETE FROM searchwiki";
            }
        };
    }
}
