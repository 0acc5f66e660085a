-- C_BAR071 of the stand-in for the ERP mobile server: the work-serial search: the serials (barCd) in warehouse
-- whCd / location lcCd of the items of group itemgrpCd, code itemCd, specification itemDc (a part of it),
-- procurement kind odrFg and account acctFg, made fbarDt..tbarDt (yyyyMMdd), whose serial holds serialCd, in stock
-- (barFg "1") or not ("0"); " " or "" = all.
SELECT r.serial_cd AS barCd,
       i.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       i.unitmang_dc AS unitmangDc,
       i.itemgrp_cd AS itemgrpCd,
       COALESCE(g.itemgrp_nm, '') AS itemgrpNm,
       i.lot_fg AS lotFg
  FROM serial r
  JOIN item i ON i.co_cd = r.co_cd AND i.item_cd = r.item_cd
  LEFT JOIN itemgrp g ON g.co_cd = i.co_cd AND g.itemgrp_cd = i.itemgrp_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:whCd) = '' OR r.wh_cd = :whCd)
   AND (TRIM(:lcCd) = '' OR r.lc_cd = :lcCd)
   AND (TRIM(:itemgrpCd) = '' OR i.itemgrp_cd = :itemgrpCd)
   AND (TRIM(:itemCd) = '' OR i.item_cd = :itemCd)
   AND i.item_dc LIKE '%' || TRIM(:itemDc) || '%'
   AND (TRIM(:odrFg) = '' OR i.odr_fg = :odrFg)
   AND (TRIM(:acctFg) = '' OR i.acct_fg = :acctFg)
   AND (TRIM(:fbarDt) = '' OR r.bar_dt >= :fbarDt)
   AND (TRIM(:tbarDt) = '' OR r.bar_dt <= :tbarDt)
   AND r.serial_cd LIKE '%' || TRIM(:serialCd) || '%'
   AND (TRIM(:barFg) = '' OR r.stock_fg = :barFg)
 ORDER BY CASE WHEN r.serial_cd = TRIM(:serialCd) THEN 0 ELSE 1 END, r.serial_cd;
