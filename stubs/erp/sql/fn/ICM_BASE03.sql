-- ICM_BASE03 of the stand-in for the ERP mobile server: the item search (SearchItemActivity, barcode registration).
-- itemCd / itemNm: a part of the code / name, "" or " " for all; the item whose code is itemCd comes first.
-- odrFg, acctFg: the item's order / account kind, blank for all. whCd, lcCd: only items with stock there, blank for
-- all. poNb, fg, fg2 (the calling work's document) are not used here. Rows: itemCd, itemNm, itemDc, unitDc,
-- unitmangDc, unitchngNb, itemgrpCd, itemgrpNm, lotFg and serialYn as "0"/"1".
SELECT i.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       i.unitmang_dc AS unitmangDc,
       i.unitchng_nb AS unitchngNb,
       i.itemgrp_cd AS itemgrpCd,
       COALESCE(g.itemgrp_nm, '') AS itemgrpNm,
       i.lot_fg AS lotFg,
       i.serial_fg AS serialYn
  FROM item i
  LEFT JOIN itemgrp g ON g.co_cd = i.co_cd AND g.itemgrp_cd = i.itemgrp_cd
 WHERE i.co_cd = :comCd
   AND (TRIM(:itemCd) = '' OR i.item_cd LIKE '%' || TRIM(:itemCd) || '%')
   AND (TRIM(:itemNm) = '' OR i.item_nm LIKE '%' || TRIM(:itemNm) || '%')
   AND (TRIM(:odrFg) = '' OR i.odr_fg = :odrFg)
   AND (TRIM(:acctFg) = '' OR i.acct_fg = :acctFg)
   AND (TRIM(:whCd) = '' OR EXISTS (SELECT 1 FROM stock s
                                     WHERE s.co_cd = i.co_cd AND s.item_cd = i.item_cd AND s.wh_cd = :whCd
                                       AND (TRIM(:lcCd) = '' OR s.lc_cd = :lcCd)))
 ORDER BY CASE WHEN i.item_cd = TRIM(:itemCd) THEN 0 ELSE 1 END, i.item_cd;
