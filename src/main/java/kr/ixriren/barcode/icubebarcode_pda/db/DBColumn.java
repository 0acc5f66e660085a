/*
 * Holds the string names of the local SQLite database file, its schema version, and the tables and
 * columns that DBHandler creates, so that queries can name them by constant. DBHandler builds its
 * CREATE TABLE statements from the table-name constants but writes every column name as a literal.
 * Changing a column constant here therefore does not rename the column in the schema, and the two
 * places must be kept in step.
 */
package kr.ixriren.barcode.icubebarcode_pda.db;

/**
 * -----------------------------------------------------
 * < SMART_SFA DB 컬럼값 정리 >
 * <p/>
 * -----------------------------------------------------
 */
public class DBColumn {

    /**
     * Database file name; used as a name, a different value addresses a separate database file and
     * leaves the old file and its rows behind.
     */
    public static final String SMARTSFA_DB = "BARCODEMOBILE_ICUBEMOBILE.db";
    /**
     * DBHandler's onUpgrade runs when SQLiteOpenHelper opens the file with a higher version than
     * the one stored in it, and it drops and recreates every table, so raising a version number
     * empties all cached data.
     */
    public static final int VERSION = 1;

    // 회사
    public static final String ORG_COMP_TABLE = "ORG_COMP";
    /**
     * The same "cid" string names a column in ORG_COMP, ORG_EMPLOYEE and ORG_PART; each table
     * keeps its own constant with this identical value.
     */
    public static final String ORG_COMP_CID = "cid";
    public static final String ORG_COMP_CNAME = "cname";


    // 회사부서직위(PART_EMPLOYEE)
    public static final String ORG_EMPLOYEE_TABLE = "ORG_EMPLOYEE";
    public static final String ORG_EMPLOYEE_PATH_NM = "path_nm";
    public static final String ORG_EMPLOYEE_DUTY = "duty";
    public static final String ORG_EMPLOYEE_BMARK = "bmark";
    public static final String ORG_EMPLOYEE_ENAME = "ename";
    public static final String ORG_EMPLOYEE_CID = "cid";
    public static final String ORG_EMPLOYEE_TNAME = "tname";
    public static final String ORG_EMPLOYEE_POSITION = "position";
    public static final String ORG_EMPLOYEE_PID = "pid";
    public static final String ORG_EMPLOYEE_PATH = "path";
    public static final String ORG_EMPLOYEE_EKEY = "ekey";
    public static final String ORG_EMPLOYEE_PNAME = "pname";
    public static final String ORG_EMPLOYEE_EID = "eid";
    public static final String ORG_EMPLOYEE_MAINYN = "mainYn";

    // 회사프로필(PART_PROFILE)
    public static final String ORG_PROFILE_TABLE = "ORG_PROFILE";
    public static final String ORG_PROFILE_FAX = "fax";
    public static final String ORG_PROFILE_HOBBY = "hobby";
    public static final String ORG_PROFILE_PASSWORD = "password";
    public static final String ORG_PROFILE_LICENSE = "license";
    public static final String ORG_PROFILE_ADDRESS = "address";
    public static final String ORG_PROFILE_PHONE = "phone";
    public static final String ORG_PROFILE_TEL = "tel";
    public static final String ORG_PROFILE_EDUCATION = "education";
    public static final String ORG_PROFILE_CAREER = "career";
    public static final String ORG_PROFILE_SPECIALITY = "speciality";
    public static final String ORG_PROFILE_EMAIL = "email";
    public static final String ORG_PROFILE_USER_ID = "user_id";
    public static final String ORG_PROFILE_ENTRANCE = "entrance";
    public static final String ORG_PROFILE_EID = "eid";

    // 회사조직(PART_PART)
    public static final String ORG_PART_TABLE = "ORG_PART";
    public static final String ORG_PART_CID = "cid";
    public static final String ORG_PART_PNAME = "pname";
    public static final String ORG_PART_PATH = "path";
    public static final String ORG_PART_PTYPE = "ptype";
    public static final String ORG_PART_PID = "pid";
    public static final String ORG_PART_VIEWORDER = "viewOrder";
    public static final String ORG_PART_MEMBER = "member";
    public static final String ORG_PART_PATH_NM = "path_nm";
    public static final String ORG_PART_PARENT = "parent";


    // 메인 컨텐츠 테이블
    public static final String MAIN_MENU_TABLE = "MAIN_MENU";
    /**
     * seq is the INTEGER PRIMARY KEY AUTOINCREMENT column in MAIN_MENU, SUB_MENU and
     * HYBRID_WEB_CONTENT_TABLE, so SQLite assigns it on insert when a row leaves it out.
     */
    public static final String MAIN_MENU_SEQ = "seq";
    public static final String MAIN_MENU_SECTIONCD = "sectionCd";
    public static final String MAIN_MENU_SECTIONNM = "sectionNm";


    // sub page 테이블
    public static final String SUB_MENU_TABLE = "SUB_MENU";
    public static final String SUB_MENU_SEQ = "seq";
    /**
     * The SUB_MENU table that DBHandler creates also has a sectionCd column, which has no constant
     * in this group; MAIN_MENU_SECTIONCD holds the same string.
     */
    public static final String SUB_MENU_MENUCD = "menuCd";
    public static final String SUB_MENU_MENUNM = "menuNm";
    public static final String SUB_MENU_APPTYPE = "appType";
    public static final String SUB_MENU_STARTURL = "startUrl";
    public static final String SUB_MENU_WEBTITLE = "webTitle";
    public static final String SUB_MENU_FILEDOWNURL = "fileDownUrl";
    public static final String SUB_MENU_VER = "ver";
    public static final String SUB_MENU_DEFAULTPATH = "defaultPath";
    public static final String SUB_MENU_MAINICON = "mainIcon";
    public static final String SUB_MENU_NAVIGATIONICON = "navigationIcon";

    // in app browser 테이블
    public static final String HYBRID_WEB_CONTENT_TABLE = "HYBRID_WEB_CONTENT_TABLE";
    public static final String HYBRID_WEB_CONTENT_SEQ = "seq";
    public static final String HYBRID_WEB_CONTENT_SETPATH = "setPath";
    public static final String HYBRID_WEB_CONTENT_FILENM = "fileNm";
    public static final String HYBRID_WEB_CONTENT_FILESIZE = "fileSize";
    public static final String HYBRID_WEB_CONTENT_DOWNURL = "downUrl";
    /**
     * The string is spelled funtionCd, exactly as in DBHandler's CREATE statement; the two
     * spellings must stay identical or lookups by this constant will not find the column.
     */
    public static final String HYBRID_WEB_CONTENT_FUNTIONCD = "funtionCd";
    public static final String HYBRID_WEB_CONTENT_VER = "ver";


}
