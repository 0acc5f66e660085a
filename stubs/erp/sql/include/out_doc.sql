-- Part of the stand-in for the ERP mobile server, included by C_BAR061 and C_BAR086 where @outDoc is TRUE (set by the
-- including file just before; warehouse-out regular, export and order shipping): the scanned item (bar061_scan)
-- must be on the document the work ships (reqQcFg 2 a request or 3 an inspection, reqQcNb, else moduleNb;
-- otherwise the sales order moduleNb); work_sq becomes its document line (the first with something left to ship),
-- whose project and management item fill in missing ones.

SELECT '출고할 문서에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE @outDoc AND s.item_cd <> ''
   AND NOT EXISTS (SELECT 1 FROM out_doc_line d
                    WHERE d.co_cd = :comCd AND d.item_cd = s.item_cd
                      AND d.doc_fg = CASE WHEN :reqQcFg IN ('2', '3') THEN :reqQcFg ELSE '1' END
                      AND d.doc_nb = CASE WHEN :reqQcFg IN ('2', '3') THEN COALESCE(NULLIF(TRIM(:reqQcNb), ''), :moduleNb)
                                          ELSE :moduleNb END);
UPDATE bar061_scan s
   SET (work_sq, pjt_cd, mgmt_cd) =
       (SELECT CAST(d.doc_sq AS VARCHAR),
               CASE WHEN s.pjt_cd = '' THEN d.pjt_cd ELSE s.pjt_cd END,
               CASE WHEN s.mgmt_cd = '' THEN d.mgmt_cd ELSE s.mgmt_cd END
          FROM out_doc_line d
         WHERE d.co_cd = :comCd AND d.item_cd = s.item_cd
           AND d.doc_fg = CASE WHEN :reqQcFg IN ('2', '3') THEN :reqQcFg ELSE '1' END
           AND d.doc_nb = CASE WHEN :reqQcFg IN ('2', '3') THEN COALESCE(NULLIF(TRIM(:reqQcNb), ''), :moduleNb)
                               ELSE :moduleNb END
         ORDER BY CASE WHEN d.qt > COALESCE((SELECT SUM(l.work_qt) FROM out_work_line l
                                              WHERE l.co_cd = d.co_cd AND l.ref_fg = d.doc_fg AND l.ref_nb = d.doc_nb
                                                AND l.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) THEN 0 ELSE 1 END,
                  d.doc_sq
         LIMIT 1)
 WHERE @outDoc AND s.item_cd <> '';
