-- flat
-- C_BAR014 of the stand-in for the ERP mobile server: the work of an exception receipt (no document) for
-- customer trCd, warehouse whCd, date rcvDt, remark remarkDc. The work-number handshake as in C_BAR010 (fg "0"
-- asks and gets "S" when an open exception work of the same customer, warehouse and date exists, "1" takes it,
-- "2" makes a new one).

DELETE FROM wi_work_pick;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT MAX(w.work_nb), CASE WHEN :fg = '1' THEN 'Y' ELSE 'S' END, 'N'
  FROM wi_work w
 WHERE w.co_cd = :comCd AND w.work_fg = '2' AND w.rcv_nb = '0'
   AND w.tr_cd = :trCd AND w.wh_cd = :whCd AND w.work_dt = :rcvDt
   AND :fg <> '2'
HAVING COUNT(*) > 0;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT 'WI' || :rcvDt || LPAD(CAST(NEXT VALUE FOR wi_work_seq AS VARCHAR), 4, '0'), 'Y', 'Y'
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work_pick);

INSERT INTO wi_work (co_cd, work_nb, work_fg, div_cd, tr_cd, wh_cd, work_dt, emp_cd, remark_dc)
SELECT :comCd, p.work_nb, '2', :divCd, :trCd, :whCd, :rcvDt, :empCd, :remarkDc
  FROM wi_work_pick p
 WHERE p.new_yn = 'Y';

SELECT p.work_nb_type AS workNbType,
       p.work_nb AS workNb
  FROM wi_work_pick p;
