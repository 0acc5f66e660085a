-- P_MAT_OUT_WO_SELECT of the stand-in for the ERP mobile server: the material requests of the work orders (their
-- BOM lines) of the process baselocCd and workshop locCd, asked for by reqDt1..reqDt2 (yyyyMMdd), optionally of
-- one work order woCd and one item itemCd (" " or "" = all). rmQt = reqQt - rcvQt, what is still to hand out.
SELECT b.wo_cd AS woCd,
       b.wobom_sq AS wobomSq,
       b.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       b.req_qt AS reqQt,
       b.rcv_qt AS rcvQt,
       b.req_qt - b.rcv_qt AS rmQt,
       b.req_dt AS reqDt
  FROM work_order_bom b
  JOIN work_order w ON w.co_cd = b.co_cd AND w.wo_cd = b.wo_cd
  JOIN item i ON i.co_cd = b.co_cd AND i.item_cd = b.item_cd
 WHERE b.co_cd = :comCd
   AND (TRIM(:baselocCd) = '' OR w.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR w.loc_cd = :locCd)
   AND (TRIM(:woCd) = '' OR b.wo_cd = :woCd)
   AND (TRIM(:itemCd) = '' OR b.item_cd = :itemCd)
   AND (TRIM(:reqDt1) = '' OR b.req_dt >= :reqDt1)
   AND (TRIM(:reqDt2) = '' OR b.req_dt <= :reqDt2)
 ORDER BY b.wo_cd, b.wobom_sq;
