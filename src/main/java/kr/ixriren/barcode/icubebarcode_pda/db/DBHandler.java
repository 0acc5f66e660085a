/*
 * Creates and rebuilds the app's local SQLite schema through Android's SQLiteOpenHelper: onCreate
 * issues one CREATE TABLE IF NOT EXISTS for each of seven tables, and onUpgrade drops the tables
 * and recreates them. Table names come from DBColumn while column lists are literal strings. Each
 * table starts with an INTEGER PRIMARY KEY AUTOINCREMENT key (num for the ORG_ tables, seq for the
 * menu and web-content tables) and stores every other column as TEXT. SQLiteOpenHelper picks the
 * callback by comparing the constructor's version with the one stored in the file, so the tables
 * come back empty whenever that version rises.
 */
package kr.ixriren.barcode.icubebarcode_pda.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * -----------------------------------------------------
 * < SMART_SFA TABLE 작업 >
 * <p/>
 * 1) create table
 * 2) re-create table (onUpgrade)
 * -----------------------------------------------------
 */
public class DBHandler extends SQLiteOpenHelper {
    public static final String TAG = "DBHandler";

    private Context context;

    /**
     * Hands name, factory and version straight to SQLiteOpenHelper, which opens the file lazily;
     * onCreate or onUpgrade run on the first getWritableDatabase or getReadableDatabase call, not
     * here.
     */
    public DBHandler(Context _context, String _name, SQLiteDatabase.CursorFactory _factory, int _version) {
        super(_context, _name, _factory, _version);
        context = _context;
    }

    /**
     * << 테이블 생성 >>
     *
     * @param _db sqlite
     */
    @Override
    public void onCreate(SQLiteDatabase _db) {
        // 1. [회사] ORG_COMP TABLE
        Log.i(TAG, " [ CREATE ORG_COMP_TABLE ] ");
        // Each statement is built in its own StringBuffer and run with execSQL, which takes one
        // SQL statement per call; IF NOT EXISTS makes a repeated call leave an existing table and
        // its rows untouched, which the double onCreate in onUpgrade relies on.
        StringBuffer createORG_COMPTableQuery = new StringBuffer();
        createORG_COMPTableQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.ORG_COMP_TABLE);
        createORG_COMPTableQuery.append("(");
        // AUTOINCREMENT keeps SQLite from reusing the key of a deleted row; keys start at 1 and
        // only rise.
        createORG_COMPTableQuery.append("num INTEGER PRIMARY KEY AUTOINCREMENT,");
        createORG_COMPTableQuery.append("cid TEXT,");
        createORG_COMPTableQuery.append("cname TEXT");
        createORG_COMPTableQuery.append(")");
        _db.execSQL(createORG_COMPTableQuery.toString());


        // 2. [회사부서직위] ORG_EMPLOYEE TABLE
        Log.i(TAG, " [ CREATE ORG_EMPLOYEE_TABLE ] ");
        StringBuffer createORG_EMPLOYEETableQuery = new StringBuffer();
        createORG_EMPLOYEETableQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.ORG_EMPLOYEE_TABLE);
        createORG_EMPLOYEETableQuery.append("(");
        createORG_EMPLOYEETableQuery.append("num INTEGER PRIMARY KEY AUTOINCREMENT,");
        createORG_EMPLOYEETableQuery.append("ekey TEXT,");
        createORG_EMPLOYEETableQuery.append("eid TEXT,");
        createORG_EMPLOYEETableQuery.append("path TEXT,");
        createORG_EMPLOYEETableQuery.append("path_nm TEXT,");
        createORG_EMPLOYEETableQuery.append("pid TEXT,");
        createORG_EMPLOYEETableQuery.append("pname TEXT,");
        createORG_EMPLOYEETableQuery.append("tname TEXT,");
        createORG_EMPLOYEETableQuery.append("position TEXT,");
        createORG_EMPLOYEETableQuery.append("duty TEXT,");
        createORG_EMPLOYEETableQuery.append("ename TEXT,");
        createORG_EMPLOYEETableQuery.append("bmark TEXT,");
        createORG_EMPLOYEETableQuery.append("cid TEXT,");
        // The last column has no trailing comma; a column added after it needs a comma here, or
        // execSQL fails with a syntax error.
        createORG_EMPLOYEETableQuery.append("mainYn TEXT");
        createORG_EMPLOYEETableQuery.append(")");
        _db.execSQL(createORG_EMPLOYEETableQuery.toString());


        // 3. [회사 프로필] ORG_PROFILE TABLE
        Log.i(TAG, " [ CREATE ORG_PROFILE_TABLE ] ");
        StringBuffer createORG_PROFILETableQuery = new StringBuffer();
        createORG_PROFILETableQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.ORG_PROFILE_TABLE);
        createORG_PROFILETableQuery.append("(");
        createORG_PROFILETableQuery.append("num INTEGER PRIMARY KEY AUTOINCREMENT,");
        createORG_PROFILETableQuery.append("eid TEXT,");
        createORG_PROFILETableQuery.append("tel TEXT,");
        createORG_PROFILETableQuery.append("phone TEXT,");
        createORG_PROFILETableQuery.append("email TEXT,");
        createORG_PROFILETableQuery.append("entrance TEXT,");
        createORG_PROFILETableQuery.append("hobby TEXT,");
        createORG_PROFILETableQuery.append("speciality TEXT,");
        createORG_PROFILETableQuery.append("address TEXT,");
        createORG_PROFILETableQuery.append("education TEXT,");
        createORG_PROFILETableQuery.append("career TEXT,");
        createORG_PROFILETableQuery.append("license TEXT,");
        createORG_PROFILETableQuery.append("fax TEXT,");
        createORG_PROFILETableQuery.append("user_id TEXT,");
        createORG_PROFILETableQuery.append("password TEXT");
        createORG_PROFILETableQuery.append(")");
        _db.execSQL(createORG_PROFILETableQuery.toString());


        // 4. [회사 조직] ORG_PART TABLE
        Log.i(TAG, " [ CREATE ORG_PART_TABLE ] ");
        StringBuffer createORG_PARTTableQuery = new StringBuffer();
        createORG_PARTTableQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.ORG_PART_TABLE);
        createORG_PARTTableQuery.append("(");
        createORG_PARTTableQuery.append("num INTEGER PRIMARY KEY AUTOINCREMENT,");
        createORG_PARTTableQuery.append("pid TEXT,");
        createORG_PARTTableQuery.append("pname TEXT,");
        createORG_PARTTableQuery.append("cid TEXT,");
        createORG_PARTTableQuery.append("ptype TEXT,");
        createORG_PARTTableQuery.append("member TEXT,");
        createORG_PARTTableQuery.append("parent TEXT,");
        createORG_PARTTableQuery.append("path TEXT,");
        createORG_PARTTableQuery.append("path_nm TEXT,");
        // viewOrder is TEXT, so ordering by it compares strings: "10" sorts before "2" unless the
        // query casts it.
        createORG_PARTTableQuery.append("viewOrder TEXT");
        createORG_PARTTableQuery.append(")");
        _db.execSQL(createORG_PARTTableQuery.toString());


        // 1. [메인 화면의 메뉴] MAIN_MENU TABLE
        Log.i(TAG, " [ CREATE MAIN_MENU_TABLE ] ");
        StringBuffer createMAIN_MENU_TABLEQuery = new StringBuffer();
        createMAIN_MENU_TABLEQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.MAIN_MENU_TABLE);
        createMAIN_MENU_TABLEQuery.append("(");
        // MAIN_MENU and SUB_MENU use seq rather than num as their key, matching DBColumn's
        // MAIN_MENU_SEQ and SUB_MENU_SEQ.
        createMAIN_MENU_TABLEQuery.append("seq INTEGER PRIMARY KEY AUTOINCREMENT,");
        createMAIN_MENU_TABLEQuery.append("sectionCd TEXT,");
        createMAIN_MENU_TABLEQuery.append("sectionNm TEXT");
        createMAIN_MENU_TABLEQuery.append(")");
        _db.execSQL(createMAIN_MENU_TABLEQuery.toString());

        // 2. [메인 화면의 서브 메뉴] SUB_MENU TABLE
        Log.i(TAG, " [ CREATE SUB_MENU_TABLE ] ");
        StringBuffer createSUB_MENU_TABLEQuery = new StringBuffer();
        createSUB_MENU_TABLEQuery.append("CREATE TABLE IF NOT EXISTS " + DBColumn.SUB_MENU_TABLE);
        createSUB_MENU_TABLEQuery.append("(");
        createSUB_MENU_TABLEQuery.append("seq INTEGER PRIMARY KEY AUTOINCREMENT,");
        // sectionCd is the only non-key column that SUB_MENU shares with MAIN_MENU.
        createSUB_MENU_TABLEQuery.append("sectionCd TEXT,");
        createSUB_MENU_TABLEQuery.append("menuCd TEXT,");
        createSUB_MENU_TABLEQuery.append("menuNm TEXT,");
        createSUB_MENU_TABLEQuery.append("appType TEXT,");
        createSUB_MENU_TABLEQuery.append("startUrl TEXT,");
        createSUB_MENU_TABLEQuery.append("webTitle TEXT,");
        createSUB_MENU_TABLEQuery.append("fileDownUrl TEXT,");
        createSUB_MENU_TABLEQuery.append("ver TEXT,");
        createSUB_MENU_TABLEQuery.append("defaultPath TEXT,");
        createSUB_MENU_TABLEQuery.append("mainIcon TEXT,");
        createSUB_MENU_TABLEQuery.append("navigationIcon TEXT");
        createSUB_MENU_TABLEQuery.append(")");
        _db.execSQL(createSUB_MENU_TABLEQuery.toString());

        // [하이브리드 웹 컨텐츠] HYBRID_WEB_CONTENT_TABLE TABLE
        Log.i(TAG, " [ CREATE HYBRID_WEB_CONTENT_TABLE ] ");
        StringBuffer createHYBRID_WEB_CONTENT_TABLE = new StringBuffer();
        createHYBRID_WEB_CONTENT_TABLE.append("CREATE TABLE IF NOT EXISTS " + DBColumn.HYBRID_WEB_CONTENT_TABLE);
        createHYBRID_WEB_CONTENT_TABLE.append("(");
        createHYBRID_WEB_CONTENT_TABLE.append("seq INTEGER PRIMARY KEY AUTOINCREMENT,");
        createHYBRID_WEB_CONTENT_TABLE.append("setPath TEXT,");
        createHYBRID_WEB_CONTENT_TABLE.append("fileNm TEXT,");
        // fileSize has TEXT affinity like every non-key column, so a number stored here is read
        // back as a string, and sorting on it is textual, e.g. "10" before "9".
        createHYBRID_WEB_CONTENT_TABLE.append("fileSize TEXT,");
        createHYBRID_WEB_CONTENT_TABLE.append("downUrl TEXT,");
        createHYBRID_WEB_CONTENT_TABLE.append("funtionCd TEXT,");
        createHYBRID_WEB_CONTENT_TABLE.append("ver TEXT");
        createHYBRID_WEB_CONTENT_TABLE.append(")");
        _db.execSQL(createHYBRID_WEB_CONTENT_TABLE.toString());
    }

    /**
     * << 테이블 재구성 >>
     *
     * @param _db         sqlite
     * @param _oldVersion 이전 version
     * @param _newVersion 바꿀려 하는 version
     */
    @Override
    public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
        // 1. [회사] ORG_COMP TABLE
        Log.i(TAG, " [ RE-ORG_COMP_TABLE ] ");
        // Tables are dropped one at a time before onCreate runs; a drop removes the table's rows
        // too, so after an upgrade every table is empty.
        String dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.ORG_COMP_TABLE;
        // SQLiteOpenHelper runs onUpgrade inside one transaction, so an exception from any execSQL
        // here rolls back every drop and create in this method and leaves the old schema in place.
        _db.execSQL(dropOldVersionQuery);

        // 2. [회사 부서직위] ORG_EMPLOYEE TABLE
        Log.i(TAG, " [ RE-ORG_EMPLOYEE_TABLE ] ");
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.ORG_EMPLOYEE_TABLE;
        _db.execSQL(dropOldVersionQuery);

        // 3. [회사 프로필] ORG_PROFILE TABLE
        Log.i(TAG, " [ RE-ORG_PROFILE_TABLE ] ");
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.ORG_PROFILE_TABLE;
        _db.execSQL(dropOldVersionQuery);

        // 4. [회사 조직] ORG_PART TABLE
        Log.i(TAG, " [ RE-ORG_PART_TABLE ] ");
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.ORG_PART_TABLE;
        _db.execSQL(dropOldVersionQuery);

        // 1. [메인 화면의 메뉴] MAIN_MENU TABLE
        Log.i(TAG, " [ RE-MAIN_MENU_TABLE ] ");
        // SUB_MENU is dropped together with MAIN_MENU so both are rebuilt with the current schema.
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.MAIN_MENU_TABLE;
        _db.execSQL(dropOldVersionQuery);
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.SUB_MENU_TABLE;
        _db.execSQL(dropOldVersionQuery);
        // This call rebuilds the six tables dropped above. HYBRID_WEB_CONTENT_TABLE still exists
        // at this point, so it is skipped here and then dropped below.
        onCreate(_db);

        // [하이브리드 웹 컨텐츠] HYBRID_WEB_CONTENT_TABLE TABLE
        Log.i(TAG, " [ RE-HYBRID_WEB_CONTENT_TABLE ] ");
        dropOldVersionQuery = "DROP TABLE IF EXISTS " + DBColumn.HYBRID_WEB_CONTENT_TABLE;
        _db.execSQL(dropOldVersionQuery);

        // Second pass: the six tables rebuilt above already exist and are skipped by IF NOT
        // EXISTS, so only HYBRID_WEB_CONTENT_TABLE is created here; without this call that table
        // would be missing after an upgrade.
        onCreate(_db);
    }
}
