-- P_MFB0160_SELECT_H of the stand-in for the ERP mobile server (work-performance warehouse-in): the work results
-- of outsourcing processes (baseloc class 2) dated fromDocDt..toDocDt, in process baselocCd and place locCd, of
-- order kind wocFg and inspection flag qcFg ("" or " ": all), with what is to be taken in (targetWrQt, the
-- result's quantity), what the warehouse-in lines of the result already took (aleadyWrQt) and what is left
-- (possibleWrQt). workFg 0: results with something left, 1: results taken in fully, "" or " ": all.
SELECT r.wo_cd AS woCd,
       r.doc_cd AS docCd,
       r.doc_dt AS docDt,
       r.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       r.item_qt AS wrQt,
       r.item_qt AS targetWrQt,
       COALESCE(a.inwh_qt, 0) AS aleadyWrQt,
       r.item_qt - COALESCE(a.inwh_qt, 0) AS possibleWrQt,
       r.move_baseloc_cd AS movebaselocCd,
       COALESCE(mb.baseloc_nm, '') AS movebaselocNm,
       r.move_loc_cd AS movelocCd,
       COALESCE(ml.loc_nm, '') AS movelocNm,
       r.pjt_cd AS pjtCd,
       r.lot_nb AS lotNb,
       i.lot_fg AS lotFg,
       '' AS memoCd,
       '' AS checkPen
  FROM work_result r
  JOIN baseloc b ON b.co_cd = r.co_cd AND b.baseloc_cd = r.baseloc_cd AND b.baseloc_fg = '2'
  JOIN work_order w ON w.co_cd = r.co_cd AND w.wo_cd = r.wo_cd
  JOIN work_order_ext x ON x.co_cd = w.co_cd AND x.wo_cd = w.wo_cd
  JOIN item i ON i.co_cd = r.co_cd AND i.item_cd = r.item_cd
  LEFT JOIN (SELECT co_cd, wr_cd, SUM(inwh_qt) AS inwh_qt FROM wh_in_line GROUP BY co_cd, wr_cd) a
         ON a.co_cd = r.co_cd AND a.wr_cd = r.doc_cd
  LEFT JOIN baseloc mb ON mb.co_cd = r.co_cd AND mb.baseloc_cd = r.move_baseloc_cd
  LEFT JOIN location ml ON ml.co_cd = r.co_cd AND ml.baseloc_cd = r.move_baseloc_cd AND ml.loc_cd = r.move_loc_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:fromDocDt) = '' OR r.doc_dt >= :fromDocDt)
   AND (TRIM(:toDocDt) = '' OR r.doc_dt <= :toDocDt)
   AND (TRIM(:baselocCd) = '' OR r.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR r.loc_cd = :locCd)
   AND (TRIM(:wocFg) = '' OR x.woc_fg = :wocFg)
   AND (TRIM(:qcFg) = '' OR r.qc_fg = :qcFg)
   AND (TRIM(:workFg) = ''
        OR (:workFg = '0' AND r.item_qt - COALESCE(a.inwh_qt, 0) > 0)
        OR (:workFg = '1' AND r.item_qt - COALESCE(a.inwh_qt, 0) <= 0))
 ORDER BY r.doc_dt, r.doc_cd;
