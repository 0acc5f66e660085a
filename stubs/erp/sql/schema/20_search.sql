-- Tables of the stand-in for the ERP mobile server for the search screens' own job: the lots (material lot
-- barcodes) registered to a finished-goods serial (main_cd) by the lot registration screen. Loaded after
-- 15_master.sql.

-- bar_cd: the code scanned for the lot (a lot label's barcode, or the lot number itself); lot_nb and item_cd: the
-- lot and item it stands for; box_qt: bar_qt in labels of the scanned barcode's quantity ('' when unknown).
CREATE TABLE serial_lot (
    co_cd   VARCHAR(20)    NOT NULL,
    main_cd VARCHAR(50)    NOT NULL,
    lot_sq  INT            NOT NULL,
    bar_cd  VARCHAR(50)    NOT NULL,
    lot_nb  VARCHAR(50)    NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    bar_qt  DECIMAL(18, 6) NOT NULL,
    box_qt  DECIMAL(18, 6),
    work_nb VARCHAR(30)    NOT NULL DEFAULT '',
    work_sq VARCHAR(20)    NOT NULL DEFAULT '',
    pda_id  VARCHAR(50)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, main_cd, lot_sq)
);
