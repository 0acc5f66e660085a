-- P_LINVINSP_ITEM_SELECT_D of the stand-in for the ERP mobile server: the items to count in an inspection
-- (workNb): the items with stock at its warehouse and location, with their book quantity invQt (lots summed).
SELECT SUM(s.qty) AS invQt,
       s.item_cd AS itemCd,
       i.item_nm AS itemNm
  FROM stock_insp h
  JOIN stock s ON s.co_cd = h.co_cd AND s.wh_cd = h.wh_cd AND (h.lc_cd = '' OR s.lc_cd = h.lc_cd)
  JOIN item i ON i.co_cd = s.co_cd AND i.item_cd = s.item_cd
 WHERE h.co_cd = :comCd
   AND h.work_nb = :workNb
 GROUP BY s.item_cd, i.item_nm
HAVING SUM(s.qty) <> 0
 ORDER BY s.item_cd;
