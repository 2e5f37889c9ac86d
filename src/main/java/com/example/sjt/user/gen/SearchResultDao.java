/*
 * Maps SearchResult entities to rows of the SEARCH_RESULT table for greenDAO's AbstractDao, keyed
 * by a Long id that is also the SQLite row id. createTable and dropTable manage the schema.
 * bindValues writes an entity into a reused prepared statement in the order id, name, shopid. The
 * readEntity overloads read a cursor row back in that same order from a given offset. After an
 * insert the base class hands the new row id to updateKeyAfterInsert, and reads the key through
 * getKey and hasKey. The Properties ordinals, the SQL column order, the bind indexes and the
 * cursor offsets must stay in step.
 */
package com.example.sjt.user.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.sjt.user.model.sql.SearchResult;

/**
 * DAO for table "SEARCH_RESULT", written by hand in the style of greenDAO 3.2.2's generated DAOs.
 */
public class SearchResultDao extends AbstractDao<SearchResult, Long> {

    public static final String TABLENAME = "SEARCH_RESULT";

    /**
     * Properties of entity SearchResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column: the bind index is always ordinal + 1 and the cursor column
         * is offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Shopid = new Property(2, Long.class, "shopid", false, "SHOPID");
    }


    public SearchResultDao(DaoConfig config) {
        super(config);
    }

    public SearchResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so SQLite makes it an alias of the row id and
        // assigns one when the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint +
                "\"SEARCH_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SHOPID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchResult entity) {
        // The statement is reused between entities; clearing first sets every parameter to NULL,
        // so a null field below is stored as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are 1-based: id is 1, name 2, shopid 3, one more than each Properties
        // ordinal.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindLong(3, shopid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchResult entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; a
        // change to one must be made to the other too.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindLong(3, shopid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key column comes back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchResult readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset + 1 and offset + 2; with offset 3, id is column 3,
        // name column 4 and shopid column 5.
        SearchResult entity = new SearchResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchResult entity, int offset) {
        // Fills an existing entity in place, with the same column order and null handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchResult entity, long rowId) {
        // rowId is the row id SQLite gave the inserted row; storing it on the entity lets later
        // updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchResult entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchResult entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class these entities may be changed and written back with
        // update calls.
        return true;
    }

}
