-- flat
-- C_BAR020 of the stand-in for the ERP mobile server: start a warehouse-out return work (B6: return of an issue,
-- exception return, serial return) from the customer trCd into warehouse whCd on isuDt. fg 0: when the user
-- already has a return work open with the same customer, warehouse and day, answer workNbType "S" (ask); else make
-- one. fg 1: go on with that open work; fg 2: make a new one. Answers {workNbType, workNb}. Also sent: remarkDc.

DELETE FROM out_work_pick;

INSERT INTO out_work_pick (work_nb, work_nb_type, new_fg)
SELECT MAX(w.work_nb), CASE WHEN :fg = '1' THEN 'Y' ELSE 'S' END, '0'
  FROM out_work w
 WHERE w.co_cd = :comCd AND w.work_fg = 'B6' AND w.emp_cd = :empCd AND w.tr_cd = :trCd
   AND w.wh_cd = :whCd AND w.isu_dt = :isuDt
   AND :fg IN ('0', '1')
HAVING COUNT(*) > 0;

INSERT INTO out_work_pick (work_nb, work_nb_type, new_fg)
SELECT 'OW' || LPAD(CAST(COALESCE((SELECT MAX(CAST(SUBSTRING(w.work_nb, 3) AS INT)) FROM out_work w WHERE w.co_cd = :comCd), 0) + 1 AS VARCHAR), 6, '0'),
       'Y', '1'
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work_pick);

INSERT INTO out_work (co_cd, work_nb, work_fg, div_cd, emp_cd, tr_cd, wh_cd, isu_dt, doc_nb, so_fg, exch_cd, ship_cd,
                      pln_cd, remark_dc, isu_nb)
SELECT :comCd, p.work_nb, 'B6', :divCd, :empCd, :trCd, :whCd, :isuDt, '', '', '', '', '', :remarkDc, '0'
  FROM out_work_pick p
 WHERE p.new_fg = '1';

SELECT p.work_nb_type AS workNbType,
       p.work_nb AS workNb
  FROM out_work_pick p;
