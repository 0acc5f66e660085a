-- C_BAR082 of the stand-in for the ERP mobile server: the lines of the issue isuNb: the quantity issued (soQtDsp)
-- and what the returns have taken back of it so far (soQt).
SELECT CAST(l.work_sq AS VARCHAR) AS isuSq,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       i.unit_dc AS unitDc,
       l.work_qt AS soQtDsp,
       -COALESCE((SELECT SUM(r.work_qt) FROM out_work_line r
                   WHERE r.co_cd = l.co_cd AND r.ref_fg = 'I' AND r.ref_nb = w.isu_nb
                     AND r.ref_sq = CAST(l.work_sq AS VARCHAR)), 0) AS soQt
  FROM out_work w
  JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
 WHERE w.co_cd = :comCd AND w.isu_nb = :isuNb
 ORDER BY l.work_sq;
