-- P_LINVINSP_POST_SELECT_D of the stand-in for the ERP mobile server: the counted lines of an inspection (workNb),
-- cnt of them from the strSeq-th (1-based), filtered by itemTxt (part of the item code or name), acctFg and the
-- user who counted them (insertId); " " or "" is all. diffQt = inspQt - invQt; serialYn "Y"/"N", lotFg "0"/"1".
SELECT x.work_sq AS workSq,
       x.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       i.acct_fg AS acctFg,
       x.insp_qt AS inspQt,
       x.inv_qt AS invQt,
       x.insp_qt - x.inv_qt AS diffQt,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       i.lot_fg AS lotFg,
       x.lot_nb AS lotNb
  FROM stock_insp_line x
  JOIN item i ON i.co_cd = x.co_cd AND i.item_cd = x.item_cd
 WHERE x.co_cd = :comCd
   AND x.work_nb = :workNb
   AND (TRIM(:itemTxt) = '' OR x.item_cd LIKE '%' || TRIM(:itemTxt) || '%' OR i.item_nm LIKE '%' || TRIM(:itemTxt) || '%')
   AND (TRIM(:acctFg) = '' OR i.acct_fg = :acctFg)
   AND (TRIM(:insertId) = '' OR x.insert_id = :insertId)
 ORDER BY x.work_sq
OFFSET CAST(:strSeq AS INT) - 1 ROWS FETCH NEXT CAST(:cnt AS INT) ROWS ONLY;
