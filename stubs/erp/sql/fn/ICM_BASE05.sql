-- ICM_BASE05 of the stand-in for the ERP mobile server: the lots of item itemCd in stock in the division divCd,
-- warehouse whCd and location lcCd (" " or "" = all), with their quantity on hand summed over those places. The
-- preselected lot lotNb comes first. lotFg (the item's lot flag) needs no filter: only lot items have lots.
SELECT s.item_cd AS itemCd,
       s.lot_nb AS lotNb,
       SUM(s.qty) AS qty
  FROM stock s
  JOIN baseloc b ON b.co_cd = s.co_cd AND b.baseloc_cd = s.wh_cd
 WHERE s.co_cd = :comCd
   AND s.lot_nb <> ''
   AND s.qty > 0
   AND s.item_cd = :itemCd
   AND (TRIM(:divCd) = '' OR b.div_cd = :divCd)
   AND (TRIM(:whCd) = '' OR s.wh_cd = :whCd)
   AND (TRIM(:lcCd) = '' OR s.lc_cd = :lcCd)
 GROUP BY s.item_cd, s.lot_nb
 ORDER BY CASE WHEN s.lot_nb = TRIM(:lotNb) THEN 0 ELSE 1 END, s.lot_nb;
