-- C_BAR080 of the stand-in for the ERP mobile server: the lines of the receipt rcvNb: poQtDsp the quantity
-- received, poQt what the returns took back of it so far.
SELECT t.rcv_sq AS rcvSq,
       t.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       t.lot_nb AS lotNb,
       i.unit_dc AS unitDc,
       t.rcv_qt AS poQtDsp,
       t.rtn_qt AS poQt
  FROM wi_receipt_line t
  JOIN item i ON i.co_cd = t.co_cd AND i.item_cd = t.item_cd
 WHERE t.co_cd = :comCd
   AND t.rcv_nb = :rcvNb
 ORDER BY t.rcv_sq;
