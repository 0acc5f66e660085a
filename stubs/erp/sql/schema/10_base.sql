-- Tables of the stand-in for the ERP mobile server that login needs: companies, divisions, departments, users,
-- the location tree (class, warehouse, location), menus and their grants, hybrid web contents.
-- Loaded at start before sql/seed/. Codes are strings, as the app sends and reads them.

-- com_id: the company id typed at login (companyId); co_cd: the company code (coCd / comCd).
-- The barcode settings and the download keys are handed to the app in M006.
CREATE TABLE company (
    com_id               VARCHAR(20)  NOT NULL,
    co_cd                VARCHAR(20)  NOT NULL,
    com_nm               VARCHAR(100) NOT NULL,
    storage_key          VARCHAR(100) NOT NULL,  -- SERVICEKEY of the menu icon downloads
    si_storage_key       VARCHAR(100) NOT NULL,  -- SERVICEKEY of the hybrid zip downloads
    barcode_use_qty      VARCHAR(2)   NOT NULL,  -- 1: one barcode, 2: two barcodes
    item_serial_yn       VARCHAR(1)   NOT NULL,  -- Y/N: the second barcode is a serial
    bar_plus_sys_cfg_in  VARCHAR(2)   NOT NULL,  -- warehouse-in source documents: 1 order, 2 request+inspection, 3 request, 4 order+inspection
    bar_plus_sys_cfg_out VARCHAR(2)   NOT NULL,  -- warehouse-out mode
    decimal_qty          VARCHAR(2)   NOT NULL,  -- decimal places of quantities
    PRIMARY KEY (com_id, co_cd)
);

CREATE TABLE division (
    co_cd  VARCHAR(20)  NOT NULL,
    div_cd VARCHAR(20)  NOT NULL,
    div_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, div_cd)
);

CREATE TABLE department (
    co_cd   VARCHAR(20)  NOT NULL,
    dept_cd VARCHAR(20)  NOT NULL,
    dept_nm VARCHAR(100) NOT NULL,
    div_cd  VARCHAR(20)  NOT NULL,
    PRIMARY KEY (co_cd, dept_cd)
);

CREATE TABLE erp_user (
    com_id   VARCHAR(20)  NOT NULL,
    co_cd    VARCHAR(20)  NOT NULL,
    user_id  VARCHAR(50)  NOT NULL,
    password VARCHAR(100) NOT NULL,
    emp_cd   VARCHAR(20)  NOT NULL,
    emp_nm   VARCHAR(100) NOT NULL,
    eid      VARCHAR(20)  NOT NULL,  -- employee number
    duty     VARCHAR(50)  NOT NULL,
    div_cd   VARCHAR(20)  NOT NULL,
    dept_cd  VARCHAR(20)  NOT NULL,
    PRIMARY KEY (com_id, co_cd, user_id)
);

-- Classes of stock places: 0 warehouse, 1 process, 2 outsourcing process.
CREATE TABLE baseloc_fg (
    fg_cd VARCHAR(2)   NOT NULL PRIMARY KEY,
    fg_nm VARCHAR(100) NOT NULL
);

-- Warehouses (and processes), each of one division and one class.
CREATE TABLE baseloc (
    co_cd      VARCHAR(20)  NOT NULL,
    baseloc_cd VARCHAR(20)  NOT NULL,
    baseloc_nm VARCHAR(100) NOT NULL,
    div_cd     VARCHAR(20)  NOT NULL,
    baseloc_fg VARCHAR(2)   NOT NULL,
    PRIMARY KEY (co_cd, baseloc_cd)
);

-- Locations inside a warehouse.
CREATE TABLE location (
    co_cd      VARCHAR(20)  NOT NULL,
    baseloc_cd VARCHAR(20)  NOT NULL,
    loc_cd     VARCHAR(20)  NOT NULL,
    loc_nm     VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, baseloc_cd, loc_cd)
);

-- Menus of the main screen. app_type A: a native screen (N_BAR001..N_BAR009), H: a hybrid web page.
CREATE TABLE menu (
    menu_cd   VARCHAR(20)  NOT NULL PRIMARY KEY,
    menu_nm   VARCHAR(100) NOT NULL,
    app_type  VARCHAR(1)   NOT NULL,
    start_url VARCHAR(200) NOT NULL,  -- H: the page inside the unzipped content, appended to setPath minus its last character
    web_title VARCHAR(100) NOT NULL,
    ver       VARCHAR(10)  NOT NULL,  -- icon version: an integer, or '' for no icon
    seq       INT          NOT NULL
);

CREATE TABLE user_menu (
    com_id  VARCHAR(20) NOT NULL,
    co_cd   VARCHAR(20) NOT NULL,
    user_id VARCHAR(50) NOT NULL,
    menu_cd VARCHAR(20) NOT NULL,
    PRIMARY KEY (com_id, co_cd, user_id, menu_cd)
);

-- Web content of a hybrid menu: a zip made from web/<web_dir>/, unzipped by the app into its folder + set_path.
CREATE TABLE hybrid_content (
    funtion_cd VARCHAR(20)  NOT NULL PRIMARY KEY,  -- the menu_cd of the H menu
    set_path   VARCHAR(200) NOT NULL,
    file_nm    VARCHAR(100) NOT NULL,
    web_dir    VARCHAR(100) NOT NULL,
    ver        VARCHAR(10)  NOT NULL
);
