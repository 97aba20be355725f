/*
 * Room database with the single SearchWiki table, kept in the file "wiki.db". getInstance() opens
 * one per process, and wikiDao() hands out one WikiDaoImpl per database.
 */
package app.data.wiki;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.personal.room.bean.SearchWiki;

import app.context.AppSettings;
import app.data.wiki.dao.WikiDaoImpl;

/**
 * The wiki's local database: the search history.
 */
@Database(entities = {SearchWiki.class}, version = 1, exportSchema = false)
public abstract class WikiDatabase extends RoomDatabase {

    public static volatile WikiDatabase instance;
    public volatile WikiDaoImpl wikiDao;

    public static WikiDatabase getInstance() {
        // Double-checked locking: once the volatile field is set, later calls return it without
        // taking the lock.
        if (instance == null) {
            synchronized (WikiDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppSettings.getAppContext(), WikiDatabase.class, "wiki.db").build();
                }
            }
        }
        return instance;
    }

    public WikiDaoImpl wikiDao() {
        // Same double-checked pattern for each instance, so threads calling at once share one dao.
        if (wikiDao == null) {
            synchronized (this) {
                if (wikiDao == null) {
                    wikiDao = new WikiDaoImpl(this);
                }
            }
        }
        return wikiDao;
    }
}
