-- Part of the stand-in for the ERP mobile server, included by C_BAR061 and C_BAR086 where @inDoc is TRUE (set by the
-- including file just before; warehouse-in regular and import receiving): the scanned item (bar061_scan) must be on
-- the document the work receives against (reqQcFg 1 an order, moduleNb; 2 a request or 3 an inspection, reqQcNb);
-- work_sq becomes its document line (the first with something left to receive), whose project and management item
-- fill in what the scan does not carry.

SELECT '입고할 문서에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE @inDoc AND s.item_cd <> ''
   AND NOT EXISTS (SELECT 1 FROM in_doc_line d
                    WHERE d.co_cd = :comCd AND d.doc_fg = :reqQcFg AND d.item_cd = s.item_cd
                      AND d.doc_nb = CASE WHEN :reqQcFg = '1' THEN :moduleNb ELSE :reqQcNb END);
UPDATE bar061_scan s
   SET (work_sq, pjt_cd, mgmt_cd) =
       (SELECT CAST(d.doc_sq AS VARCHAR),
               CASE WHEN s.pjt_cd = '' THEN d.pjt_cd ELSE s.pjt_cd END,
               CASE WHEN s.mgmt_cd = '' THEN d.mgmt_cd ELSE s.mgmt_cd END
          FROM in_doc_line d
         WHERE d.co_cd = :comCd AND d.doc_fg = :reqQcFg AND d.item_cd = s.item_cd
           AND d.doc_nb = CASE WHEN :reqQcFg = '1' THEN :moduleNb ELSE :reqQcNb END
         ORDER BY CASE WHEN d.qt > COALESCE((SELECT SUM(v.work_qt) FROM wi_line_ref v
                                              WHERE v.co_cd = d.co_cd AND v.ref_fg = d.doc_fg AND v.ref_nb = d.doc_nb
                                                AND v.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) THEN 0 ELSE 1 END,
                  d.doc_sq
         LIMIT 1)
 WHERE @inDoc AND s.item_cd <> '';
