-- P_LINVINSP_POST_DELETE_SERIAL_D of the stand-in for the ERP mobile server: takes a counted serial (serialCd) off
-- a line (workNb, workSq); the line's counted quantity goes down by the serial's.
UPDATE stock_insp_line x
   SET insp_qt = x.insp_qt - (SELECT r.bar_qt FROM stock_insp_serial r
                               WHERE r.co_cd = x.co_cd AND r.work_nb = x.work_nb AND r.work_sq = x.work_sq
                                 AND r.serial_cd = :serialCd)
 WHERE x.co_cd = :comCd
   AND x.work_nb = :workNb
   AND x.work_sq = CAST(:workSq AS INT)
   AND EXISTS (SELECT 1 FROM stock_insp_serial r
                WHERE r.co_cd = x.co_cd AND r.work_nb = x.work_nb AND r.work_sq = x.work_sq AND r.serial_cd = :serialCd);
DELETE FROM stock_insp_serial
 WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT) AND serial_cd = :serialCd;
