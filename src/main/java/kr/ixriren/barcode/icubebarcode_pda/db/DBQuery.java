/*
 * Keeps the app's local SQLite copy of organisation data (companies, employees, profiles and
 * ORG_PART rows), the SUB_MENU list and hybrid web content records. The constructor opens one
 * writable handle that every method shares. Each table has a delete that clears it and an insert
 * that appends a list of DTOs, so replacing a table's contents means calling its delete before its
 * insert. Read methods either only write rows to the log or map cursor rows back into DTO lists.
 * The three employee queries join ORG_EMPLOYEE to ORG_PROFILE on eid and to ORG_COMP on cid.
 */
package kr.ixriren.barcode.icubebarcode_pda.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org.EmployeeDT;
import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org.ORGDT_compDT;
import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org.ORGDT_employeeDT;
import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org.ORGDT_partDT;
import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org.ORGDT_profileDT;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;

public class DBQuery {

    public static final String TAG = DBQuery.class.getSimpleName();

    /**
     * Opened once in the constructor and used by every method. All reads and writes in one
     * instance go through this same connection.
     */
    private SQLiteDatabase sqliteDatabase;

    public DBQuery(Context _context) {

        // The database file name and schema version 1 go to DBHandler. The tables these methods
        // read and write are expected under that file.
        DBHandler adminDBHandler = new DBHandler(_context, "BARCODEMOBILE_ICUBEMOBILE.db", null, 1);
        // The handle is opened for writing because the same object both inserts and deletes.
        sqliteDatabase = adminDBHandler.getWritableDatabase();
    }

    public void deleteDB_ORG_COMP() {
        // A null where clause and null args make delete remove every row in the table. The table
        // itself stays.
        sqliteDatabase.delete("ORG_COMP", null, null);
    }

    public void deleteDB_ORG_EMPLOYEE() {
        sqliteDatabase.delete("ORG_EMPLOYEE", null, null);
    }

    public void deleteDB_ORG_PROFILE() {
        sqliteDatabase.delete("ORG_PROFILE", null, null);
    }

    public void deleteDB_ORG_PART() {
        sqliteDatabase.delete("ORG_PART", null, null);
    }


    /**
     * Appends one ORG_COMP row per list element in list order. A null list throws at size(), and
     * an empty list inserts nothing.
     */
    public void insertDB_ORG_COMP(ArrayList<ORGDT_compDT> _compDT) {
        // One ContentValues is reused for all rows. Each pass overwrites the same keys, so no
        // value carries over as long as every key is put on every pass. A put made only under a
        // condition would leak the previous row's value.
        ContentValues values = new ContentValues();

        int data_size = _compDT.size();
        for (int i = 0; i < data_size; i++) {
            values.put("cid", _compDT.get(i).getCid());
            values.put("cname", _compDT.get(i).getCname());
            // insert returns -1 on failure and that result is ignored here. No transaction wraps
            // the loop, so rows inserted before a failure stay.
            sqliteDatabase.insert("ORG_COMP", null, values);
        }
    }


    /**
     * Writes the 13 employee columns in the same order that selectDB_EMPLOYEE and the joined
     * employee queries read them back. A column added here must be added to those SELECTs too.
     */
    public void insertDB_ORG_EMPLOYEE(ArrayList<ORGDT_employeeDT> _employeeDT) {
        ContentValues values = new ContentValues();

        int data_size = _employeeDT.size();
        for (int i = 0; i < data_size; i++) {
            values.put("ekey", _employeeDT.get(i).getEkey());
            values.put("eid", _employeeDT.get(i).getEid());
            values.put("path", _employeeDT.get(i).getPath());
            values.put("path_nm", _employeeDT.get(i).getPath_nm());
            values.put("pid", _employeeDT.get(i).getPid());
            values.put("pname", _employeeDT.get(i).getPname());
            values.put("tname", _employeeDT.get(i).getTname());
            values.put("position", _employeeDT.get(i).getPosition());
            values.put("duty", _employeeDT.get(i).getDuty());
            values.put("ename", _employeeDT.get(i).getEname());
            values.put("bmark", _employeeDT.get(i).getBmark());
            values.put("cid", _employeeDT.get(i).getCid());
            values.put("mainYn", _employeeDT.get(i).getMainYn());
            // The ORG_EMPLOYEE row carries eid and cid. The employee list queries join on these,
            // so a row whose eid has no ORG_PROFILE row, or whose cid has no ORG_COMP row, will
            // not show up in them.
            sqliteDatabase.insert("ORG_EMPLOYEE", null, values);
        }
    }


    /**
     * Writes 14 profile columns keyed by eid. eid is the join key that links these rows to
     * ORG_EMPLOYEE in the list queries.
     */
    public void insertDB_ORG_PROFILE(ArrayList<ORGDT_profileDT> _profileDT) {
        ContentValues values = new ContentValues();

        int data_size = _profileDT.size();
        for (int i = 0; i < data_size; i++) {
            values.put("eid", _profileDT.get(i).getEid());
            values.put("tel", _profileDT.get(i).getTel());
            values.put("phone", _profileDT.get(i).getPhone());
            values.put("email", _profileDT.get(i).getEmail());
            values.put("entrance", _profileDT.get(i).getEntrance());
            values.put("hobby", _profileDT.get(i).getHobby());
            values.put("speciality", _profileDT.get(i).getSpeciality());
            values.put("address", _profileDT.get(i).getAddress());
            values.put("education", _profileDT.get(i).getEducation());
            values.put("career", _profileDT.get(i).getCareer());
            values.put("license", _profileDT.get(i).getLicense());
            values.put("fax", _profileDT.get(i).getFax());
            values.put("user_id", _profileDT.get(i).getUser_id());
            values.put("password", _profileDT.get(i).getPassword());
            sqliteDatabase.insert("ORG_PROFILE", null, values);
        }
    }

    /**
     * Appends ORG_PART rows with the same reused-ContentValues pattern. viewOrder is stored as
     * given and nothing here sorts by it.
     */
    public void insertDB_ORG_PART(ArrayList<ORGDT_partDT> _partDT) {
        ContentValues values = new ContentValues();

        int data_size = _partDT.size();
        for (int i = 0; i < data_size; i++) {
            values.put("pid", _partDT.get(i).getPid());
            values.put("pname", _partDT.get(i).getPname());
            values.put("cid", _partDT.get(i).getCid());
            values.put("ptype", _partDT.get(i).getPtype());
            values.put("member", _partDT.get(i).getMember());
            values.put("parent", _partDT.get(i).getParent());
            values.put("path", _partDT.get(i).getPath());
            values.put("path_nm", _partDT.get(i).getPath_nm());
            values.put("viewOrder", _partDT.get(i).getViewOrder());

            sqliteDatabase.insert("ORG_PART", null, values);
        }
    }


    /**
     * Only logs rows and returns nothing. The cursor columns come back in SELECT order, so index 0
     * is cid and index 1 is cname.
     */
    public void selectDB_ORG_COMP() {
        //Select 검색
        String selectAllQuery = "SELECT cid, cname FROM ORG_COMP";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_ORG_COMP ================ ");
        // moveToFirst is false on an empty table, so only the header line is logged and the
        // do/while body never runs.
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", " 0 : " + cursor.getString(0) + ", " +
                        " 1 : " + cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Logs each ORG_EMPLOYEE row with indexes 0 to 12 matching the 13 columns in the SELECT, from
     * ekey to mainYn.
     */
    public void selectDB_EMPLOYEE() {
        //Select 검색
        String selectAllQuery = "SELECT ekey, eid, path, path_nm, pid, pname, tname, position, duty, ename, bmark, cid, mainYn FROM ORG_EMPLOYEE";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_EMPLOYEE ================ ");
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", " 0 : " + cursor.getString(0) + ", " +
                        " 1 : " + cursor.getString(1) + ", " +
                        " 2 : " + cursor.getString(2) + ", " +
                        " 3 : " + cursor.getString(3) + ", " +
                        " 4 : " + cursor.getString(4) + ", " +
                        " 5 : " + cursor.getString(5) + ", " +
                        " 6 : " + cursor.getString(6) + ", " +
                        " 7 : " + cursor.getString(7) + ", " +
                        " 8 : " + cursor.getString(8) + ", " +
                        " 9 : " + cursor.getString(9) + ", " +
                        "10 : " + cursor.getString(10) + ", " +
                        "11 : " + cursor.getString(11) + ", " +
                        "12 : " + cursor.getString(12));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Logs ORG_PROFILE rows. Only indexes 0 to 12 are read from the cursor, and position 13 is
     * printed as a fixed mask.
     */
    public void selectDB_ORG_PROFILE() {
        //Select 검색
        String selectAllQuery = "SELECT eid, tel, phone, email, entrance, hobby, speciality, address, education, career, license, fax, user_id, password FROM ORG_PROFILE";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_ORG_PROFILE ================ ");
        if (cursor.moveToFirst()) {
            do {
                // the password column is masked so it never reaches the log
                Log.i("resourcesDownload", " 0 : " + cursor.getString(0) + ", " +
                        " 1 : " + cursor.getString(1) + ", " +
                        " 2 : " + cursor.getString(2) + ", " +
                        " 3 : " + cursor.getString(3) + ", " +
                        " 4 : " + cursor.getString(4) + ", " +
                        " 5 : " + cursor.getString(5) + ", " +
                        " 6 : " + cursor.getString(6) + ", " +
                        " 7 : " + cursor.getString(7) + ", " +
                        " 8 : " + cursor.getString(8) + ", " +
                        " 9 : " + cursor.getString(9) + ", " +
                        "10 : " + cursor.getString(10) + ", " +
                        "11 : " + cursor.getString(11) + ", " +
                        "12 : " + cursor.getString(12) + ", " +
                        "13 : " + "****");
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Logs ORG_PART rows. getString also works for numeric columns, because SQLite returns their
     * text form.
     */
    public void selectDB_ORG_PART() {
        //Select 검색
        String selectAllQuery = "SELECT pid, pname, cid, ptype, member, parent, path, path_nm, viewOrder FROM ORG_PART";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_ORG_PART ================ ");
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", " 0 : " + cursor.getString(0) + ", " +
                        " 1 : " + cursor.getString(1) + ", " +
                        " 2 : " + cursor.getString(2) + ", " +
                        " 3 : " + cursor.getString(3) + ", " +
                        " 4 : " + cursor.getString(4) + ", " +
                        " 5 : " + cursor.getString(5) + ", " +
                        " 6 : " + cursor.getString(6) + ", " +
                        " 7 : " + cursor.getString(7) + ", " +
                        " 8 : " + cursor.getString(8));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * Returns every employee that has both a matching profile row and a matching company row. The
     * comma-separated FROM with WHERE conditions is an inner join. If ORG_PROFILE held two rows
     * for one eid, that employee would appear twice.
     */
    public ArrayList<EmployeeDT> selectDB_ORG_EMPLOYEE_TotalList() {
        //Select 검색
        String selectAllQuery =
                "SELECT A.ekey, A.eid, A.path, A.path_nm, A.pid, A.pname, A.tname, A.position, A.duty, A.ename, A.bmark, A.cid, A.mainYn, " +
                        "B.tel, B.phone, B.email, B.entrance, B.hobby, B.speciality, B.address, B.education, B.career, B.license, B.fax, B.user_id, B.password, " +
                        "C.cname " +
                        "FROM ORG_EMPLOYEE A, ORG_PROFILE B, ORG_COMP C " +
                        " WHERE A.eid=B.eid " +
                        "AND A.cid=C.cid";

        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);
        ArrayList<EmployeeDT> employeeList = new ArrayList<EmployeeDT>();

        // An empty result skips the loop and returns an empty list, never null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // The 27 arguments follow the SELECT's order: 13 employee columns, then 13
                    // profile columns, then cname at index 26. Reordering the SELECT means
                    // changing these indexes too.
                    EmployeeDT employeeItem = new EmployeeDT(
                            cursor.getString(0),    //ekey
                            cursor.getString(1),    //eid
                            cursor.getString(2),    //path
                            cursor.getString(3),    //path_nm
                            cursor.getString(4),    //pid
                            cursor.getString(5),    //pname
                            cursor.getString(6),    //tname
                            cursor.getString(7),    //position
                            cursor.getString(8),    //duty
                            cursor.getString(9),    //ename
                            cursor.getString(10),   //bmark
                            cursor.getString(11),   //cid
                            cursor.getString(12),   //mainYn
                            cursor.getString(13),   //tel
                            cursor.getString(14),   //phone
                            cursor.getString(15),   //email
                            cursor.getString(16),   //entrance
                            cursor.getString(17),   //hobby
                            cursor.getString(18),   //speciality
                            cursor.getString(19),   //address
                            cursor.getString(20),   //education
                            cursor.getString(21),   //career
                            cursor.getString(22),   //license
                            cursor.getString(23),   //fax
                            cursor.getString(24),   //user_id
                            cursor.getString(25),   //password
                            cursor.getString(26) //cname
                    );
                    employeeList.add(employeeItem);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed before returning because the list already holds copies of every
        // value it needs.
        cursor.close();
        return employeeList;
    }

    /**
     * Same join as the total list, narrowed to employees whose ename contains the given text
     * anywhere.
     */
    public ArrayList<EmployeeDT> selectDB_ORG_EMPLOYEE_SpecialList(String name) {
        //Select 검색
        String selectAllQuery =
                "SELECT A.ekey, A.eid, A.path, A.path_nm, A.pid, A.pname, A.tname, A.position, A.duty, A.ename, A.bmark, A.cid, A.mainYn, " +
                        "B.tel, B.phone, B.email, B.entrance, B.hobby, B.speciality, B.address, B.education, B.career, B.license, B.fax, B.user_id, B.password, " +
                        "C.cname " +
                        "FROM ORG_EMPLOYEE A, ORG_PROFILE B, ORG_COMP C " +
                        " WHERE A.eid=B.eid " +
                        "AND A.cid=C.cid " +
                        "AND A.ename LIKE ?";

        // The text is bound as a parameter, wrapped in % on both sides. For "Kim" the pattern is
        // "%Kim%". An empty name gives "%%", which matches every non-null ename. A null name
        // becomes the literal "%null%" through string concatenation. % or _ inside the name act as
        // wildcards.
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, new String[]{"%" + name + "%"});
        ArrayList<EmployeeDT> employeeList = new ArrayList<EmployeeDT>();

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EmployeeDT employeeItem = new EmployeeDT(
                            cursor.getString(0),    //ekey
                            cursor.getString(1),    //eid
                            cursor.getString(2),    //path
                            cursor.getString(3),    //path_nm
                            cursor.getString(4),    //pid
                            cursor.getString(5),    //pname
                            cursor.getString(6),    //tname
                            cursor.getString(7),    //position
                            cursor.getString(8),    //duty
                            cursor.getString(9),    //ename
                            cursor.getString(10),   //bmark
                            cursor.getString(11),   //cid
                            cursor.getString(12),   //mainYn
                            cursor.getString(13),   //tel
                            cursor.getString(14),   //phone
                            cursor.getString(15),   //email
                            cursor.getString(16),   //entrance
                            cursor.getString(17),   //hobby
                            cursor.getString(18),   //speciality
                            cursor.getString(19),   //address
                            cursor.getString(20),   //education
                            cursor.getString(21),   //career
                            cursor.getString(22),   //license
                            cursor.getString(23),   //fax
                            cursor.getString(24),   //user_id
                            cursor.getString(25),   //password
                            cursor.getString(26) //cname
                    );
                    employeeList.add(employeeItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return employeeList;
    }


    /**
     * Takes a comma-separated eid string, turns it into bind arguments and returns the joined rows
     * for those eids. Rows come back in the database's order, not the input order, and an eid
     * given twice still yields one row.
     */
    public ArrayList<EmployeeDT> selectDB_ORG_EMPLOYEE_INFOList(String _eids) {
        // Quotes and blanks are removed first, so each "?" binds one bare id.
        String[] eidArgs = splitEidList(_eids);
        StringBuilder placeholders = new StringBuilder();
        // Builds one "?" per id separated by commas. Three ids give "?,?,?", and the array length
        // must equal the placeholder count for rawQuery to bind them.
        for (int i = 0; i < eidArgs.length; i++) {
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
        }

        //Select 검색
        String selectAllQuery =
                "SELECT A.ekey, A.eid, A.path, A.path_nm, A.pid, A.pname, A.tname, A.position, A.duty, A.ename, A.bmark, A.cid, A.mainYn, " +
                        "B.tel, B.phone, B.email, B.entrance, B.hobby, B.speciality, B.address, B.education, B.career, B.license, B.fax, B.user_id, B.password, " +
                        "C.cname " +
                        "FROM ORG_EMPLOYEE A, ORG_PROFILE B, ORG_COMP C " +
                        " WHERE A.eid=B.eid " +
                        "AND A.cid=C.cid " +
                        "AND A.eid in (" + placeholders + ")";

        // eidArgs supplies the values for the IN list, in the same order as the placeholders.
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, eidArgs);
        ArrayList<EmployeeDT> employeeList = new ArrayList<EmployeeDT>();

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EmployeeDT employeeItem = new EmployeeDT(
                            cursor.getString(0),    //ekey
                            cursor.getString(1),    //eid
                            cursor.getString(2),    //path
                            cursor.getString(3),    //path_nm
                            cursor.getString(4),    //pid
                            cursor.getString(5),    //pname
                            cursor.getString(6),    //tname
                            cursor.getString(7),    //position
                            cursor.getString(8),    //duty
                            cursor.getString(9),    //ename
                            cursor.getString(10),   //bmark
                            cursor.getString(11),   //cid
                            cursor.getString(12),   //mainYn
                            cursor.getString(13),   //tel
                            cursor.getString(14),   //phone
                            cursor.getString(15),   //email
                            cursor.getString(16),   //entrance
                            cursor.getString(17),   //hobby
                            cursor.getString(18),   //speciality
                            cursor.getString(19),   //address
                            cursor.getString(20),   //education
                            cursor.getString(21),   //career
                            cursor.getString(22),   //license
                            cursor.getString(23),   //fax
                            cursor.getString(24),   //user_id
                            cursor.getString(25),   //password
                            cursor.getString(26) //cname
                    );
                    employeeList.add(employeeItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return employeeList;
    }

    /**
     * Parses the eid string into bare ids. Each comma-separated piece is trimmed. If it is wrapped
     * in matching single or double quotes, the quotes are removed and doubled single quotes are
     * collapsed. Empty pieces are dropped. A null input gives an empty array.
     */
    private static String[] splitEidList(String eids) {
        ArrayList<String> ids = new ArrayList<String>();
        if (eids != null) {
            // Splits on every comma, including one inside quotes. "'a,b'" becomes "'a" and "b'",
            // and neither of those is unwrapped.
            for (String part : eids.split(",")) {
                String id = part.trim();
                // The length check of at least 2 keeps a lone quote character from counting as
                // both its opening and closing quote.
                if (id.length() >= 2
                        && ((id.startsWith("'") && id.endsWith("'"))
                        || (id.startsWith("\"") && id.endsWith("\"")))) {
                    // Example: the piece 'O''K' becomes O'K, and "B02" becomes B02. The
                    // doubled-quote collapse also runs on double-quoted pieces.
                    id = id.substring(1, id.length() - 1).replace("''", "'");
                }
                // Skips pieces that are empty after trimming or unwrapping, such as the gap in
                // "A01,,B02" or ''.
                if (id.length() > 0) {
                    ids.add(id);
                }
            }
        }
        // Sized to the list, so the array holds exactly the kept ids.
        return ids.toArray(new String[ids.size()]);
    }

    /**
     * Appends one SUB_MENU row per menu DTO with the ten listed columns. seq is not set here, so
     * its value comes from the table definition.
     */
    public void insertDB_SUB_MENU(ArrayList<SubMenuListDT> menuList) {
        ContentValues values = new ContentValues();

        int data_size = menuList.size();
        for (int i = 0; i < data_size; i++) {
            SubMenuListDT dto = menuList.get(i);

            values.put("menuCd", dto.getMenuCd());
            values.put("menuNm", dto.getMenuNm());
            values.put("appType", dto.getAppType());
            values.put("startUrl", dto.getStartUrl());
            values.put("webTitle", dto.getWebTitle());
            values.put("fileDownUrl", dto.getFileDownUrl());
            values.put("ver", dto.getVer());
            values.put("defaultPath", dto.getDefaultPath());
            values.put("mainIcon", dto.getMainIcon());
            values.put("navigationIcon", dto.getNavigationIcon());

            sqliteDatabase.insert("SUB_MENU", null, values);
        }

        // After the inserts, the whole table is written to the log. This includes rows that were
        // already there.
        debug_selectDB_SUB_MENU();

    }

    /**
     * Returns SUB_MENU rows ordered by seq ascending, so the list order follows seq. An empty
     * table gives an empty list.
     */
    public ArrayList<SubMenuListDT> selectDB_MENU() {
        String selectAllQuery =
                "SELECT seq, menuCd, menuNm, appType, startUrl, webTitle, fileDownUrl, ver, defaultPath, mainIcon, navigationIcon FROM SUB_MENU " +
                        "ORDER BY seq ASC";

        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);
        ArrayList<SubMenuListDT> subMenuList = new ArrayList<SubMenuListDT>();

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Indexes 1 to 7 (menuCd through ver) go to the constructor. seq at index 0 is
                    // only logged and is not kept in the DTO.
                    SubMenuListDT subMenuListDT = new SubMenuListDT(
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7));

                    // defaultPath, mainIcon and navigationIcon (indexes 8 to 10) are set
                    // separately through setIcon.
                    subMenuListDT.setIcon(
                            cursor.getString(8),
                            cursor.getString(9),
                            cursor.getString(10));

                    subMenuList.add(subMenuListDT);


                    // Logs indexes 0 to 8, from seq through defaultPath. The two icon columns are
                    // not printed.
                    Log.i("resourcesDownload", "DB Menu Info :: " + cursor.getString(0) + ", " + cursor.getString(1) + ", " + cursor.getString(2) +
                            ", " + cursor.getString(3) + ", " + cursor.getString(4) + ", " + cursor.getString(5) + ", " + cursor.getString(6) + ", " +
                            cursor.getString(7) + ", " + cursor.getString(8));

                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return subMenuList;
    }

    public void deleteDB_MAIN_MENU() {
        // Clears MAIN_MENU. Nothing in this class inserts into it.
        sqliteDatabase.delete("MAIN_MENU", null, null);
    }

    public void deleteDB_SUB_MENU() {
        // Clears every SUB_MENU row. deleteDB_SPECIAL_MENU removes rows from the same table by
        // menuCd instead.
        sqliteDatabase.delete("SUB_MENU", null, null);
    }

    /**
     * Logs MAIN_MENU rows and reads seq with getInt, so it is printed as a number.
     */
    private void debug_selectDB_MAIN_MENU() {
        //Select 검색
        String selectAllQuery = "SELECT seq, sectionCd, sectionNm FROM MAIN_MENU";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_MAIN_MENU ================ ");
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", " MAIN_MENU_SEQ : " + cursor.getInt(0) + ", " +
                        " MAIN_MENU_SECTIONCD : " + cursor.getString(1) + ", " +
                        " MAIN_MENU_SECTIONNM : " + cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * Runs the same ordered SUB_MENU query as selectDB_MENU, but only logs. It is called after
     * inserts and after deleteDB_SPECIAL_MENU so the resulting table shows up in the log.
     */
    private void debug_selectDB_SUB_MENU() {

        //Select 검색
        String selectAllQuery =
                "SELECT seq, menuCd, menuNm, appType, startUrl, webTitle, fileDownUrl, ver, defaultPath, mainIcon, navigationIcon FROM SUB_MENU " +
                        "ORDER BY seq ASC";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= selectDB_SUB_MENU ================ ");
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", "Debug>> DB Menu Info :: " + cursor.getString(0) + ", " + cursor.getString(1) + ", " + cursor.getString(2) +
                        ", " + cursor.getString(3) + ", " + cursor.getString(4) + ", " + cursor.getString(5) + ", " + cursor.getString(6) + ", " +
                        cursor.getString(7) + ", " + cursor.getString(8));

            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    public void deleteDB_HYBRID() {
        // Removes every HYBRID_WEB_CONTENT_TABLE row before a fresh insertDB_HYBRID.
        sqliteDatabase.delete("HYBRID_WEB_CONTENT_TABLE", null, null);
    }

    /**
     * Appends one row per hybrid content DTO with the same reused-ContentValues pattern, then logs
     * the whole table.
     */
    public void insertDB_HYBRID(ArrayList<HybridWebContentsDT> hybridWebContents) {
        ContentValues values = new ContentValues();

        int data_size = hybridWebContents.size();
        for (int i = 0; i < data_size; i++) {
            HybridWebContentsDT dto = hybridWebContents.get(i);

            values.put("setPath", dto.getSetPath());
            values.put("fileNm", dto.getFileNm());
            values.put("fileSize", dto.getFileSize());
            values.put("downUrl", dto.getDownUrl());
            // The column name funtionCd is spelled this way in the schema queries too. Renaming it
            // here alone would put a value into a column the SELECTs do not read.
            values.put("funtionCd", dto.getFuntionCd());
            values.put("ver", dto.getVer());

            sqliteDatabase.insert("HYBRID_WEB_CONTENT_TABLE", null, values);
        }

        debug_selectDB_HYBRID();

    }

    /**
     * Updates the menuNm of each SUB_MENU row matching the menu's menuCd.
     *
     * @param menuList
     */
    public void updateMenuNm(ArrayList<SubMenuListDT> menuList) {
        // Only menuNm is put, so each update changes that single column. The other SUB_MENU
        // columns stay as stored.
        ContentValues values = new ContentValues();

        int data_size = menuList.size();
        for (int i = 0; i < data_size; i++) {
            SubMenuListDT dto = menuList.get(i);
            values.put("menuNm", dto.getMenuNm());

            // Rows are matched by menuCd, and every matching row gets the new name. A menuCd with
            // no row changes nothing, and no row is inserted. The affected-row count is ignored.
            sqliteDatabase.update("SUB_MENU", values, "menuCd=?", new String[]{dto.getMenuCd()});
        }
    }

    /**
     * Logs HYBRID_WEB_CONTENT_TABLE with seq read as an int at index 0. fileSize is read as a
     * string.
     */
    private void debug_selectDB_HYBRID() {

        //Select 검색
        String selectAllQuery = "SELECT seq, setPath, fileNm, fileSize, downUrl, funtionCd, ver FROM HYBRID_WEB_CONTENT_TABLE";
        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        Log.i("resourcesDownload", " ============= debug_selectDB_HYBRID ================ ");
        if (cursor.moveToFirst()) {
            do {
                Log.i("resourcesDownload", " HYBRID_WEB_CONTENT_SEQ : " + cursor.getInt(0) + ", " +
                        " HYBRID_WEB_CONTENT_SETPATH : " + cursor.getString(1) + ", " +
                        " HYBRID_WEB_CONTENT_FILENM : " + cursor.getString(2) + ", " +
                        " HYBRID_WEB_CONTENT_FILESIZE : " + cursor.getString(3) + ", " +
                        " HYBRID_WEB_CONTENT_DOWNURL : " + cursor.getString(4) + ", " +
                        " HYBRID_WEB_CONTENT_FUNTIONCD : " + cursor.getString(5) + ", " +
                        " HYBRID_WEB_CONTENT_VER : " + cursor.getString(6));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * Maps rows into DTOs with the same column order used by insertDB_HYBRID, from setPath to ver.
     */
    public ArrayList<HybridWebContentsDT> selectDB_HYBRID() {
        // The result stays null unless the query returns rows, so an empty table yields null
        // rather than an empty list. Callers must check for null.
        ArrayList<HybridWebContentsDT> hybridWebContentsList = null;
        String selectAllQuery = "SELECT setPath, fileNm, fileSize, downUrl, funtionCd, ver FROM HYBRID_WEB_CONTENT_TABLE";

        Cursor cursor = sqliteDatabase.rawQuery(selectAllQuery, null);

        // The list is created only once the count is known to be positive, which is what keeps the
        // empty case as null.
        if (cursor.getCount() > 0) {
            hybridWebContentsList = new ArrayList<HybridWebContentsDT>();
            if (cursor.moveToFirst()) {
                do {
                    HybridWebContentsDT dto = new HybridWebContentsDT(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5));
                    hybridWebContentsList.add(dto);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return hybridWebContentsList;
    }

    /**
     * Deletes the SUB_MENU rows whose menuCd equals the single argument, then logs what remains.
     * whereArgs must hold exactly one value for the one "?".
     */
    public void deleteDB_SPECIAL_MENU(String[] whereArgs) {
        sqliteDatabase.delete("SUB_MENU", "menuCd=?", whereArgs);
        debug_selectDB_SUB_MENU();

    }
}
