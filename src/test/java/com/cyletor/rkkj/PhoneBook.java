/*
 * A test content provider for the contacts authority. install stores NAME:NUMBER entries, gives
 * each one an index label computed with ICU's AlphabeticIndex, sorts them by that label and
 * registers the provider with Robolectric. query then returns every stored contact as a
 * MatrixCursor, filling only the columns it recognises. The contact list is static, so the latest
 * install replaces whatever an earlier one stored.
 */
package com.cyletor.rkkj;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.icu.text.AlphabeticIndex;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;

/**
 * The host's phone book, which Robolectric lacks: the contacts provider (authority
 * com.android.contacts) answering phone-number queries with the contacts given, each with the
 * index label the system's provider gives (phonebook_label: A-Z, pinyin initial for Chinese names,
 * else #), sorted by it. The start runner fills it from a file (action contacts:PATH, one
 * "NAME:NUMBER" a line); tests with install.
 */
public class PhoneBook extends ContentProvider {

    /**
     * The index is built for Simplified Chinese with English labels added, so Latin names fall
     * under A–Z and Chinese names under their pinyin initial.
     */
    private static final AlphabeticIndex.ImmutableIndex<Object> INDEX =
            new AlphabeticIndex<>(Locale.SIMPLIFIED_CHINESE).addLabels(Locale.ENGLISH).buildImmutableIndex();

    /**
     * Each entry is {name, number, label}. The list is static and shared by every provider
     * instance Robolectric creates.
     */
    private static List<String[]> contacts = new ArrayList<>();

    /** Registers the provider holding these "NAME:NUMBER" contacts. */
    public static void install(List<String> entries) {
        // A fresh list, so installing twice does not keep the earlier contacts.
        contacts = new ArrayList<>();
        for (String entry : entries) {
            // Blank lines are skipped.
            if (entry.trim().isEmpty()) continue;
            // The split is limited to 2, so only the first colon separates name from number. A
            // line with no colon gets an empty number.
            String[] nameNumber = entry.trim().split(":", 2);
            contacts.add(new String[] {nameNumber[0], nameNumber.length > 1 ? nameNumber[1] : "", label(nameNumber[0])});
        }
        // The sort is stable, so contacts with the same label keep their file order. Labels
        // compare as strings, which puts # before A.
        contacts.sort((a, b) -> a[2].compareTo(b[2]));
        // The provider is registered after the list is ready, so its first query already sees
        // these contacts.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    private static String label(String name) {
        String label = INDEX.getBucket(INDEX.getBucketIndex(name)).getLabel();
        // Only a single ASCII letter is kept as a label. Any other bucket label, such as one for
        // digits, symbols or an overflow bucket, becomes #.
        return label.length() == 1 && Character.isLetter(label.charAt(0)) && label.charAt(0) < 128 ? label : "#";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The returned columns are exactly the requested projection. Uri, selection and sort order
        // are not used, so every contact comes back in label order.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] c : contacts) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case ContactsContract.Contacts.DISPLAY_NAME: row[i] = c[0]; break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER: row[i] = c[1]; break;
                    // phonebook_label is given as a literal string here rather than a constant.
                    case "phonebook_label": row[i] = c[2]; break;
                    // A column that is not recognised is returned as null rather than rejected.
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
