-- Seed rows of the stand-in for the ERP mobile server for barcode registration (menu N_BAR008): an item that has
-- no barcode yet, for the bulk registration (C_BAR001) to give one. Loaded after 15_master.sql.
INSERT INTO item VALUES
    ('1000', 'ITEM801', '포장박스', '500x400x300', 'EA', 'EA', 1, 'G200', '4', '0', '0', '0');
