-- P_LOT_DELETE_D of the stand-in for the ERP mobile server: removes the lot lotSq from the serial mainCd.
DELETE FROM serial_lot
 WHERE co_cd = :comCd
   AND main_cd = :mainCd
   AND CAST(lot_sq AS VARCHAR) = :lotSq;
