-- Seed rows of the stand-in for the ERP mobile server for the lot registration screen: the serial SN005-0001
-- (ITEM005) made with one can of paint of lot LOT002-A.
INSERT INTO serial_lot (co_cd, main_cd, lot_sq, bar_cd, lot_nb, item_cd, bar_qt, box_qt) VALUES
    ('1000', 'SN005-0001', 1, 'BAR002-A', 'LOT002-A', 'ITEM002', 18, 1);
