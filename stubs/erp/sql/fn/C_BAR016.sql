-- flat
-- C_BAR016 of the stand-in for the ERP mobile server: start an exception warehouse-out work (B2, also the exception
-- serial shipping), shipping to the customer trCd from warehouse whCd on isuDt, with no document; shipCd (delivery
-- place), plnCd (person in charge) and remarkDc are kept on the work. fg 0: when the user already has such a
-- work open (same customer, warehouse and day), answer workNbType "S" (ask); else make one. fg 1: go on with that
-- open work; fg 2: make a new one. Answers {workNbType "Y" / "S", workNb}.

DELETE FROM out_work_pick;

INSERT INTO out_work_pick (work_nb, work_nb_type, new_fg)
SELECT MAX(w.work_nb), CASE WHEN :fg = '1' THEN 'Y' ELSE 'S' END, '0'
  FROM out_work w
 WHERE w.co_cd = :comCd AND w.work_fg = 'B2' AND w.emp_cd = :empCd AND w.tr_cd = :trCd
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
SELECT :comCd, p.work_nb, 'B2', :divCd, :empCd, :trCd, :whCd, :isuDt, '', '', '', :shipCd, :plnCd, :remarkDc,
       'IS' || SUBSTRING(p.work_nb, 3)
  FROM out_work_pick p
 WHERE p.new_fg = '1';

SELECT p.work_nb_type AS workNbType,
       p.work_nb AS workNb
  FROM out_work_pick p;
