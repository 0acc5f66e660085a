-- C_BAR064_1 of the stand-in for the ERP mobile server: the move works of a period (workDt1..workDt2, yyyyMMdd)
-- between the given places (fdivCd, fwhCd, flcCd -> tdivCd, twhCd, tlcCd; " " or "" is all), newest first, with
-- the kind of move: 0 between locations, 1 between warehouses, 2 between divisions.
SELECT h.move_fg AS moveFg,
       CASE h.move_fg WHEN '0' THEN '장소이동' WHEN '1' THEN '창고이동' ELSE '사업장이동' END AS moveFgTxt,
       h.work_nb AS workNb,
       h.work_dt AS workDt,
       h.move_nb AS moveNb
  FROM stock_move h
 WHERE h.co_cd = :comCd
   AND (TRIM(:workDt1) = '' OR h.work_dt >= :workDt1)
   AND (TRIM(:workDt2) = '' OR h.work_dt <= :workDt2)
   AND (TRIM(:fdivCd) = '' OR h.fdiv_cd = :fdivCd)
   AND (TRIM(:fwhCd) = '' OR h.fwh_cd = :fwhCd)
   AND (TRIM(:flcCd) = '' OR h.flc_cd = :flcCd)
   AND (TRIM(:tdivCd) = '' OR h.tdiv_cd = :tdivCd)
   AND (TRIM(:twhCd) = '' OR h.twh_cd = :twhCd)
   AND (TRIM(:tlcCd) = '' OR h.tlc_cd = :tlcCd)
 ORDER BY h.work_dt DESC, h.work_nb DESC;
