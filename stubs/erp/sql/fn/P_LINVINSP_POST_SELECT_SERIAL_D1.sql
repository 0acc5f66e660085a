-- P_LINVINSP_POST_SELECT_SERIAL_D1 of the stand-in for the ERP mobile server: the serials counted on a line
-- (workNb, workSq).
SELECT r.serial_cd AS serialCd,
       r.bar_qt AS barQt
  FROM stock_insp_serial r
 WHERE r.co_cd = :comCd
   AND r.work_nb = :workNb
   AND r.work_sq = CAST(:workSq AS INT)
 ORDER BY r.serial_cd;
