-- flat
-- C_BAR010 of the stand-in for the ERP mobile server: the work of a regular receipt for the document poNb (the
-- document number the order search gave), customer trCd (the document's customer when "" is sent), warehouse
-- whCd, date rcvDt. The work-number handshake, fg: "0" asks; when an open work of the same customer, warehouse,
-- date and document exists the answer is workNbType "S" with that work, else a new work is made ("Y"). "1"
-- takes the open work ("Y"; a new one when there is none), "2" always makes a new one ("Y").

DELETE FROM wi_work_pick;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT MAX(w.work_nb), CASE WHEN :fg = '1' THEN 'Y' ELSE 'S' END, 'N'
  FROM wi_work w
 WHERE w.co_cd = :comCd AND w.work_fg = '1' AND w.rcv_nb = '0'
   AND w.tr_cd = COALESCE(NULLIF(TRIM(:trCd), ''), (SELECT MIN(d.tr_cd) FROM in_doc d WHERE d.co_cd = :comCd AND d.doc_nb = :poNb), '')
   AND w.wh_cd = :whCd AND w.work_dt = :rcvDt AND w.po_nb = :poNb
   AND :fg <> '2'
HAVING COUNT(*) > 0;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT 'WI' || :rcvDt || LPAD(CAST(NEXT VALUE FOR wi_work_seq AS VARCHAR), 4, '0'), 'Y', 'Y'
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work_pick);

INSERT INTO wi_work (co_cd, work_nb, work_fg, div_cd, tr_cd, wh_cd, work_dt, emp_cd, po_nb)
SELECT :comCd, p.work_nb, '1', :divCd,
       COALESCE(NULLIF(TRIM(:trCd), ''), (SELECT MIN(d.tr_cd) FROM in_doc d WHERE d.co_cd = :comCd AND d.doc_nb = :poNb), ''),
       :whCd, :rcvDt, :empCd, :poNb
  FROM wi_work_pick p
 WHERE p.new_yn = 'Y';

SELECT p.work_nb_type AS workNbType,
       p.work_nb AS workNb
  FROM wi_work_pick p;
