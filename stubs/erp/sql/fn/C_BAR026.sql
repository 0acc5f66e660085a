-- C_BAR026 of the stand-in for the ERP mobile server: the stock on hand (master table stock), one row per
-- warehouse, location and item (its lots summed), with the names, the unit, the safety stock and the item's flags
-- (lotFg "0"/"1", serialYn "Y"/"N"). Filters: divCd, whCd, lcCd, itemCd, itemgrpCd, and barCd (a scanned item
-- barcode or serial: its item); " " or "" is all. Places whose item stock has come to nothing are left out.
SELECT s.co_cd AS comCd,
       COALESCE((SELECT MIN(c.com_nm) FROM company c WHERE c.co_cd = s.co_cd), '') AS coNm,
       b.div_cd AS divCd,
       d.div_nm AS divNm,
       s.wh_cd AS whCd,
       b.baseloc_nm AS whNm,
       s.lc_cd AS lcCd,
       COALESCE(l.loc_nm, '') AS lcNm,
       i.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       SUM(s.qty) AS jegoQt,
       COALESCE(MIN(f.safestock_qt), 0) AS safestockQt,
       i.lot_fg AS lotFg,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn
  FROM stock s
  JOIN item i ON i.co_cd = s.co_cd AND i.item_cd = s.item_cd
  JOIN baseloc b ON b.co_cd = s.co_cd AND b.baseloc_cd = s.wh_cd
  JOIN division d ON d.co_cd = b.co_cd AND d.div_cd = b.div_cd
  LEFT JOIN location l ON l.co_cd = s.co_cd AND l.baseloc_cd = s.wh_cd AND l.loc_cd = s.lc_cd
  LEFT JOIN item_safe_stock f ON f.co_cd = s.co_cd AND f.item_cd = s.item_cd
 WHERE s.co_cd = :comCd
   AND (TRIM(:divCd) = '' OR b.div_cd = :divCd)
   AND (TRIM(:whCd) = '' OR s.wh_cd = :whCd)
   AND (TRIM(:lcCd) = '' OR s.lc_cd = :lcCd)
   AND (TRIM(:itemCd) = '' OR s.item_cd = :itemCd)
   AND (TRIM(:itemgrpCd) = '' OR i.itemgrp_cd = :itemgrpCd)
   AND (TRIM(:barCd) = ''
        OR s.item_cd IN (SELECT x.item_cd FROM item_barcode x WHERE x.co_cd = :comCd AND x.bar_cd = :barCd
                         UNION
                         SELECT x.item_cd FROM serial x WHERE x.co_cd = :comCd AND x.serial_cd = :barCd))
 GROUP BY s.co_cd, b.div_cd, d.div_nm, s.wh_cd, b.baseloc_nm, s.lc_cd, l.loc_nm, i.item_cd, i.item_nm, i.item_dc,
          i.unit_dc, i.lot_fg, i.serial_fg
HAVING SUM(s.qty) <> 0
 ORDER BY s.wh_cd, s.lc_cd, i.item_cd;
