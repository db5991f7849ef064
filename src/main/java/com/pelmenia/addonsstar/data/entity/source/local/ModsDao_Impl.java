/*
 * Room-backed ModsDao that stores ModEntity rows in the mods table and exposes them as RxJava
 * Completable and Single values. Writes go through two statements built once in the constructor
 * and shared by all calls: the insertion adapter and the delete-all statement. Each write runs
 * inside its own transaction. Reads build a RoomSQLiteQuery as soon as the method is called, then
 * map cursor rows to ModEntity when the Single runs. One ImagesConverter turns the images list
 * into a single column string and back, on both the write and read paths. No database work happens
 * until the returned Completable or Single is subscribed.
 */
package com.pelmenia.addonsstar.data.entity.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmenia.addonsstar.data.entity.ModEntity;
import com.pelmenia.addonsstar.data.entity.source.helpers.ImagesConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ModsDao_Impl implements ModsDao {
    /**
     * Shared by bind(), getMods() and getModByTitle(), so stored and loaded images go through the
     * same string format.
     */
    private final ImagesConverter __imagesConverter = new ImagesConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ModEntity> __insertionAdapterOfModEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public ModsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfModEntity = new EntityInsertionAdapter<ModEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement stmt, ModEntity value) {
                // Placeholder numbers follow the column order in createQuery(): 1 id, 2 preview, 3
                // title, 4 description, 5 images, 6 resource. Null strings are bound with bindNull
                // instead of bindString.
                stmt.bindLong(1, value.getId());
                if (value.getPreview() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPreview());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                // The images list is stored as the converter's single-string form. A null result
                // from the converter leaves the column NULL.
                String _tmp = ModsDao_Impl.this.__imagesConverter.fromImages(value.getImages());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getResource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getResource());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so 0 acts as "no id yet" rather than a real
                // key. OR REPLACE makes an insert whose key collides with an existing row
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `mods` (`id`,`preview`,`title`,`description`,`images`,`resource`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        // Built once and shared. deleteData() borrows it with acquire() and hands it back with
        // release() on every call.
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM mods";
            }
        };
    }

    @Override // com.pelmenia.addonsstar.data.entity.source.local.ModsDao
    public Completable insertData(final ModEntity entity) {
        // The insert runs only on subscription. If insert() throws, setTransactionSuccessful() is
        // skipped, so endTransaction() in finally rolls the write back and the error reaches the
        // Completable's subscriber.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                ModsDao_Impl.this.__db.beginTransaction();
                try {
                    ModsDao_Impl.this.__insertionAdapterOfModEntity.insert(entity);
                    ModsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ModsDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // com.pelmenia.addonsstar.data.entity.source.local.ModsDao
    public Completable deleteData() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // The outer finally returns the shared statement even when the transaction fails,
                // so later deleteData() calls can acquire it again.
                SupportSQLiteStatement _stmt = ModsDao_Impl.this.__preparedStmtOfDeleteData.acquire();
                try {
                    ModsDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ModsDao_Impl.this.__db.setTransactionSuccessful();
                        return null;
                    } finally {
                        ModsDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ModsDao_Impl.this.__preparedStmtOfDeleteData.release(_stmt);
                }
            }
        });
    }

    @Override // com.pelmenia.addonsstar.data.entity.source.local.ModsDao
    public Single<List<ModEntity>> getMods() {
        // The query is acquired when getMods() is called, not when the Single is subscribed. It is
        // released only in the callable's finalize(), so the same Single can be subscribed more
        // than once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `mods`.`id` AS `id`, `mods`.`preview` AS `preview`, `mods`.`title` AS `title`, `mods`.`description` AS `description`, `mods`.`images` AS `images`, `mods`.`resource` AS `resource` FROM mods", 0);
        return RxRoom.createSingle(new Callable<List<ModEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ModEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ModsDao_Impl.this.__db, _statement, false, null);
                try {
                    // The list is sized from the row count. An empty table yields an empty list as
                    // a success, unlike getModByTitle(), which signals an error when nothing is
                    // found.
                    List<ModEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Fixed positions 0 to 5 work because the SELECT above names and orders
                        // its six columns explicitly.
                        int _tmpId = _cursor.getInt(0);
                        String _tmpPreview = _cursor.isNull(1) ? null : _cursor.getString(1);
                        String _tmpTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
                        String _tmpDescription = _cursor.isNull(3) ? null : _cursor.getString(3);
                        String _tmp = _cursor.isNull(4) ? null : _cursor.getString(4);
                        // toImages receives null when the images column is NULL.
                        List<String> _tmpImages = ModsDao_Impl.this.__imagesConverter.toImages(_tmp);
                        String _tmpResource = _cursor.isNull(5) ? null : _cursor.getString(5);
                        _result.add(new ModEntity(_tmpId, _tmpPreview, _tmpTitle, _tmpDescription, _tmpImages, _tmpResource));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is garbage-collected, because the Single
            // may be resubscribed until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.pelmenia.addonsstar.data.entity.source.local.ModsDao
    public Single<ModEntity> getModByTitle(final String title) {
        // SELECT * does not fix the column order, so the cursor indices below are looked up by
        // name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mods WHERE title = ?", 1);
        // The title is bound now, when the method is called, so later subscriptions all query this
        // same value.
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        return RxRoom.createSingle(new Callable<ModEntity>() {
            @Override // java.util.concurrent.Callable
            public ModEntity call() throws Exception {
                String _tmpResource;
                Cursor _cursor = DBUtil.query(ModsDao_Impl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the table lacks one of these columns. That
                    // exception becomes the Single's error.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    ModEntity _result = null;
                    // Only the first row is read. If several mods share a title, whichever row
                    // SQLite returns first is emitted.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpPreview = _cursor.isNull(_cursorIndexOfPreview) ? null : _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmp = _cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages);
                        List<String> _tmpImages = ModsDao_Impl.this.__imagesConverter.toImages(_tmp);
                        if (_cursor.isNull(_cursorIndexOfResource)) {
                            _tmpResource = null;
                        } else {
                            _tmpResource = _cursor.getString(_cursorIndexOfResource);
                        }
                        _result = new ModEntity(_tmpId, _tmpPreview, _tmpTitle, _tmpDescription, _tmpImages, _tmpResource);
                    }
                    // A missing title, for example "abc" with no such row, leaves _result null.
                    // The Single then fails with EmptyResultSetException, whose message includes
                    // the SQL text.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }

            // Releases the bound query once the callable is collected, matching getMods().
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because ImagesConverter is created directly in this class rather than
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
