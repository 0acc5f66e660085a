-- C_BAR064 of the stand-in for the ERP mobile server: the move lines of a day (workDt, today when blank) between
-- the given places (fdivCd, fwhCd, flcCd -> tdivCd, twhCd, tlcCd; " " or "" is all), with the item names.
SELECT x.work_nb AS workNb,
       x.work_sq AS workSq,
       x.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       x.move_qt AS moveQt,
       x.lot_nb AS lotNb
  FROM stock_move h
  JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb
  JOIN item i ON i.co_cd = x.co_cd AND i.item_cd = x.item_cd
 WHERE h.co_cd = :comCd
   AND h.work_dt = COALESCE(NULLIF(TRIM(:workDt), ''), FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'))
   AND (TRIM(:fdivCd) = '' OR h.fdiv_cd = :fdivCd)
   AND (TRIM(:fwhCd) = '' OR h.fwh_cd = :fwhCd)
   AND (TRIM(:flcCd) = '' OR h.flc_cd = :flcCd)
   AND (TRIM(:tdivCd) = '' OR h.tdiv_cd = :tdivCd)
   AND (TRIM(:twhCd) = '' OR h.twh_cd = :twhCd)
   AND (TRIM(:tlcCd) = '' OR h.tlc_cd = :tlcCd)
 ORDER BY x.work_nb, x.work_sq;
