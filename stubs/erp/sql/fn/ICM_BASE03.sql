-- ICM_BASE03 of the stand-in for the ERP mobile server: the item search by code (itemCd) or name (itemNm), each a
-- part of the value, of the procurement kind odrFg and account acctFg, and with stock in whCd/lcCd when given
-- (" " or "" = all). When poNb names an inbound or outbound document of kind fg (1 order, 2 request, 3
-- inspection; 7, of the order shipping, a sales order), only the items of its lines. An exact code comes first.
-- lotFg and serialYn are "0"/"1".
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
   AND i.item_cd LIKE '%' || TRIM(:itemCd) || '%'
   AND i.item_nm LIKE '%' || TRIM(:itemNm) || '%'
   AND (TRIM(:odrFg) = '' OR i.odr_fg = :odrFg)
   AND (TRIM(:acctFg) = '' OR i.acct_fg = :acctFg)
   AND (TRIM(:whCd) = '' OR EXISTS (SELECT 1 FROM stock s
                                     WHERE s.co_cd = i.co_cd AND s.item_cd = i.item_cd AND s.wh_cd = :whCd
                                       AND (TRIM(:lcCd) = '' OR s.lc_cd = :lcCd)))
   AND (NOT EXISTS (SELECT 1 FROM in_doc d WHERE d.co_cd = i.co_cd AND d.doc_fg = :fg AND d.doc_nb = :poNb)
        OR EXISTS (SELECT 1 FROM in_doc_line l
                    WHERE l.co_cd = i.co_cd AND l.doc_fg = :fg AND l.doc_nb = :poNb AND l.item_cd = i.item_cd))
   AND (NOT EXISTS (SELECT 1 FROM out_doc d WHERE d.co_cd = i.co_cd AND d.doc_nb = :poNb
                       AND d.doc_fg = CASE WHEN :fg = '7' THEN '1' ELSE :fg END)
        OR EXISTS (SELECT 1 FROM out_doc_line l
                    WHERE l.co_cd = i.co_cd AND l.doc_nb = :poNb AND l.item_cd = i.item_cd
                      AND l.doc_fg = CASE WHEN :fg = '7' THEN '1' ELSE :fg END))
 ORDER BY CASE WHEN i.item_cd = TRIM(:itemCd) THEN 0 ELSE 1 END, i.item_cd;
